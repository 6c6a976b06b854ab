/*
 * Lays out one view per adapter item in a horizontal LinearLayout inside the scroll view. populate
 * clears the row and rebuilds every view whenever the adapter is set or reports a change through
 * the registered observer. Each item gets its own click listener, which calls the current
 * item-click listener with that item's position and id.
 */
package com.ralvoria.salam.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of the adapter's views that scrolls sideways, with a click listener per item. It builds
 * all the views at once, for short lists such as the map's categories.
 */
public class HorizontalListView extends HorizontalScrollView {

    /**
     * The single child a HorizontalScrollView allows; every item view goes into it.
     */
    private final LinearLayout row;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Any change or invalidation of the adapter's data rebuilds the whole row.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public HorizontalListView(Context context) {
        // Delegates so that both constructors build the row.
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the row grow wider than the screen so there is something to
        // scroll.
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering keeps a replaced adapter from rebuilding this view later.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs for a null adapter too, which empties the row.
        populate();
    }

    // The AdapterView argument of the listener is null: the items are not in an AdapterView.
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void populate() {
        // No views are recycled: each populate builds new views with a null convertView.
        row.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local for the click listener.
            final int position = i;
            final View child = adapter.getView(i, null, row);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after populate still receives
                    // clicks.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(null, child, position, adapter.getItemId(position));
                    }
                }
            });
            row.addView(child);
        }
    }
}
