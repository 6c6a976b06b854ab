package com.ralvoria.salam.presentation.common.view.actionsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Shows menu items as a bottom sheet list. Tapping an item closes the sheet and passes the item's
 * id to the listener.
 */
public class OptionMenuBottomSheet extends BottomSheetDialogFragment {

    public interface MenuItemClickListener extends OptionMenuAdapter.OnItemClickListener {
    }

    private List<MenuItemImpl> items;
    private OptionMenuAdapter.OnItemClickListener listener;

    /**
     * Used when the system restores the sheet. The items and listener are not kept, so a restored
     * sheet closes itself.
     */
    public OptionMenuBottomSheet() {
    }

    public OptionMenuBottomSheet(List<MenuItemImpl> items, OptionMenuAdapter.OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (items == null || listener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        if (items != null && listener != null) {
            list.setAdapter(new OptionMenuAdapter(items, itemId -> {
                dismiss();
                listener.onItemClick(itemId);
            }));
        }
        return list;
    }
}
