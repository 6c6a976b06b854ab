/*
 * Replaces the list's smooth scroll so the target item ends aligned with the list's top edge
 * rather than merely scrolled into view. A new inner scroller is made per request; it borrows the
 * outer manager's scroll vector and changes only the vertical snap.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smoothScrollToPosition brings the item to the top of the list.
 */
public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller per call, since a smooth scroller targets one position and is consumed by
        // the run it starts.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class TopSnappedSmoothScroller extends LinearSmoothScroller {

        TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the enclosing manager so the direction toward an off-screen target
            // follows its orientation and reverse layout.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START lines the item's top with the list's top; horizontal scrolling keeps
            // the default snap.
            return SNAP_TO_START;
        }
    }
}
