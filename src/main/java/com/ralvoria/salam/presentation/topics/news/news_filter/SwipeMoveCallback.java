/*
 * Drag-to-reorder callback for ItemTouchHelper. It allows vertical drags only and forwards each
 * step of a drag to a listener as a pair of adapter positions.
 */
package com.ralvoria.salam.presentation.topics.news.news_filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeMoveCallback extends ItemTouchHelper.Callback {

    public interface OnItemMoveListener {
        void onItemMoved(int fromPosition, int toPosition);
    }

    private final OnItemMoveListener listener;

    public SwipeMoveCallback(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Up and down only; swipe directions are zero, so rows cannot be swiped away and onSwiped
        // stays empty.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        final int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Fires for each row crossed, with the dragged holder's current position and the target's.
        // Returning true tells ItemTouchHelper the move took place, so the listener is expected to
        // move the data and notify the adapter.
        listener.onItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
