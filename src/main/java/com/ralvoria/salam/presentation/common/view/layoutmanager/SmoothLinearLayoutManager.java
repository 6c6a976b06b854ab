/*
 * A vertical, non-reversed LinearLayoutManager. Its smoothScrollToPosition uses a scroller that
 * stops with the target item aligned to the top edge rather than the nearest edge.
 */
package com.ralvoria.salam.presentation.common.view.layoutmanager;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
	public SmoothLinearLayoutManager(Context context) {
		super(context, LinearLayoutManager.VERTICAL, false);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
									   int position) {
		// A new scroller is built per call, and the target is set before startSmoothScroll hands
		// it to RecyclerView.
		RecyclerView.SmoothScroller smoothScroller = new PositionSmoothScroller(recyclerView.getContext());
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	/**
	 * An inner, non-static class so it can ask the enclosing manager for the scroll direction.
	 */
	private class PositionSmoothScroller extends LinearSmoothScroller {

		public PositionSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// LinearLayoutManager derives the direction from the layout orientation and whether
			// the target lies before or after the first child.
			return SmoothLinearLayoutManager.this
					.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		protected int getVerticalSnapPreference() {
			// SNAP_TO_START puts the target's top at the list's top whichever way the list
			// scrolls.
			return LinearSmoothScroller.SNAP_TO_START;
		}
	}
}
