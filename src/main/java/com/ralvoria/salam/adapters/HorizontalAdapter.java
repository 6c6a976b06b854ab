/*
 * Turns each category into a vertical icon-over-name item, building the views in code on every
 * request. The selected flag of a category chooses between its two icon names, so a selection
 * change shows once the list redraws.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvoria.salam.data.CategoryItem;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;

/**
 * The map's location categories: each an icon over its name, with the active icon for the
 * selected one.
 */
public class HorizontalAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<CategoryItem> categories;

    public HorizontalAdapter(Context context, ArrayList<CategoryItem> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CategoryItem getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the category's primary key rather than its position, so an id stays with its
        // category if the shared list is reordered.
        return getItem(position).getPrimaryKey();
    }

    /**
     * A fresh item is built on each call rather than filling convertView, so every redraw reads
     * the current selected flag and icon.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryItem category = getItem(position);
        // Eight dp on every side, converted through Utils and truncated to whole pixels by the
        // cast.
        int padding = (int) Utils.convertDpToPixel(8, context);

        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding(padding, padding, padding, padding);

        ImageView icon = new ImageView(context);
        // Selection only decides which stored icon name is passed; whatever resource id Utils
        // returns for that name becomes the image.
        icon.setImageResource(Utils.getDrawableResFromDBWithoutExtension(context,
                category.isSelected() ? category.getIconActive() : category.getIcon()));
        item.addView(icon);

        TextView name = new TextView(context);
        name.setText(category.getDisplayName());
        name.setGravity(Gravity.CENTER);
        item.addView(name);
        return item;
    }
}
