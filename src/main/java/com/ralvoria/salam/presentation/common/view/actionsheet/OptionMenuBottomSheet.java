package com.ralvoria.salam.presentation.common.view.actionsheet;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom sheet listing the visible items of a menu; a tap reports the item id to the listener
 * and closes the sheet.
 */
public class OptionMenuBottomSheet extends BottomSheetDialogFragment {

    public interface MenuItemClickListener {
        void onItemClick(int itemId);
    }

    private final List<MenuItem> items = new ArrayList<>();
    private final MenuItemClickListener listener;

    public OptionMenuBottomSheet(List<? extends MenuItem> items, MenuItemClickListener listener) {
        this.items.addAll(items);
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        for (MenuItem item : items) {
            TextView row = new TextView(inflater.getContext());
            row.setText(item.getTitle());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setCompoundDrawablePadding(padding);
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemClick(item.getItemId());
                }
                dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return list;
    }
}
