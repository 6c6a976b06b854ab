/*
 * Turns a list of MenuItemImpl into RecyclerView rows. onCreateViewHolder builds each row as a
 * bare TextView in code, with no layout file. onBindViewHolder fills that view with the item's
 * title and start-side icon and wires its click to the listener. The ViewHolder only holds the
 * TextView, so the row view and its title field are the same object.
 */
package com.ralvoria.salam.presentation.common.view.actionsheet;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One row per menu item, showing its icon and title. A tap reports the item's id.
 */
public class OptionMenuAdapter extends RecyclerView.Adapter<OptionMenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int itemId);
    }

    private final List<MenuItemImpl> items;
    private final OnItemClickListener listener;

    public OptionMenuAdapter(List<MenuItemImpl> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // 16 dp is converted to pixels for this screen's density, for example 32 px at density
        // 2.0. The same value pads all four sides and sets the gap between the icon and the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setCompoundDrawablePadding(padding);
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItemImpl item = items.get(position);
        Drawable icon = item.getIcon();
        holder.title.setText(item.getTitle());
        // The relative variant puts the icon on the start side, so it moves to the right in
        // right-to-left layouts. A null icon leaves the row with no drawable.
        holder.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        // Set on every bind because rows are recycled. The lambda captures this position's item,
        // so a reused row reports the id of the item it now shows.
        holder.title.setOnClickListener(v -> listener.onItemClick(item.getItemId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
