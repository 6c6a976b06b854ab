/*
 * Draws a pinned copy of the section header for the topmost visible list item over a RecyclerView.
 * On each onDrawOver pass, HeaderCallback says which header position covers the first visible
 * child. A fresh header view is then inflated and bound, and measured, which also stores
 * headerHeight for findHeaderAt. If the view just below the header's bottom edge is itself a
 * header, the pinned copy is shifted up so the incoming header appears to push it out.
 */
package com.ralvoria.salam.presentation.common.view.decoration;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

	private HeaderCallback callback;
	/**
	 * Measured height of the last header drawn. measureAndLayout writes it and findHeaderAt reads
	 * it in the same pass, so measureAndLayout must run first.
	 */
	private int headerHeight;

	public StickyHeaderDecoration(@NonNull HeaderCallback callback) {
		this.callback = callback;
	}

	/**
	 * Create view for the header at index and bind it.
	 *
	 */
	private View createHeaderView(int index, RecyclerView parent) {
		//Get header view
		int layoutId = callback.getHeaderLayoutId(index);
		// Passing parent with attachToRoot false gives the header layout params from the
		// RecyclerView without adding it as a child; measureAndLayout reads those params.
		View header = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		callback.bindHeader(header, index);
		return header;
	}

	@Override
	public void onDrawOver(Canvas canvas, @NonNull RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(canvas, parent, state);
		View topVisibleChild = parent.getChildAt(0);
		// An empty list has nothing to draw.
		if (topVisibleChild == null) return;

		int topChildPosition = parent.getChildAdapterPosition(topVisibleChild);
		// A child with no adapter position returns NO_POSITION, and drawing is skipped for that
		// frame.
		if (topChildPosition == RecyclerView.NO_POSITION) return;

		//Find position of last header
		int headerPosition = callback.getHeaderPosition(topChildPosition);

		//draw current header on the top
		View currentHeader = createHeaderView(headerPosition, parent);
		// The header is laid out at y 0, so its bottom equals headerHeight, which is the y probed
		// next.
		measureAndLayout(parent, currentHeader);

		//Draw the header under the top one if pushed
		View pushedHeader = findHeaderAt(parent, currentHeader.getBottom(), headerPosition);
		// Only a header row under the pinned copy's bottom edge pushes it; any other view leaves
		// it at the top.
		if (pushedHeader != null && callback.isHeader(parent.getChildAdapterPosition(pushedHeader))) {
			drawPushedHeader(canvas, currentHeader, pushedHeader);
		} else {
			drawHeader(canvas, currentHeader);
		}
	}

	/**
	 * Find view for next header (the one on the top) at position Y
	 */
	private View findHeaderAt(@NonNull RecyclerView parent, int yPosition, int headerPosition) {
		// Walks children in layout order and returns the first whose vertical span contains
		// yPosition, or null.
		for (int layoutPosition = 0; layoutPosition < parent.getChildCount(); layoutPosition++) {
			View child = parent.getChildAt(layoutPosition);

			int heightDifference = 0;
			// For header children other than the one at child index headerPosition,
			// heightDifference lets the span use the pinned header's height instead of the child's
			// own.
			if (headerPosition != layoutPosition && callback.isHeader(parent.getChildAdapterPosition(child))) {
				heightDifference = headerHeight - child.getHeight();
			}

			// The adjustment applies only when the child's top is above 0. Example: headerHeight
			// 60 and a header child with top 20 and height 40 turn bottom 60 into 80, so yPosition
			// 60 matches because 80 > 60 and 20 <= 60.
			int childBottom = child.getTop() > 0 ? child.getBottom() + heightDifference : child.getBottom();
			if (childBottom > yPosition && child.getTop() <= yPosition) return child;
		}
		return null;
	}

	private void drawHeader(Canvas canvas, View header) {
		canvas.save();
		canvas.translate(0, 0);
		header.draw(canvas);
		canvas.restore();
	}

	private void drawPushedHeader(Canvas canvas, View currentHeader, View pushedHeader) {
		canvas.save();
		// Moves the copy so its bottom meets the pushing header's top. Example: height 60 and
		// pushed top 40 give a translation of -20, so the copy spans -20 to 40.
		canvas.translate(0, pushedHeader.getTop() - currentHeader.getHeight());
		currentHeader.draw(canvas);
		canvas.restore();
	}

	/**
	 * Measure and layout header with parent's width and padding
	 */
	private void measureAndLayout(@NonNull ViewGroup parent, @NonNull View header) {
		// Width is exactly the RecyclerView's width; an unspecified height lets the header take
		// its natural height.
		int parentWidthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
		int parentHeightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
		// getChildMeasureSpec subtracts the parent's horizontal padding and applies the header's
		// MATCH_PARENT, WRAP_CONTENT or fixed width.
		int childWidthSpec = ViewGroup.getChildMeasureSpec(parentWidthSpec,
				parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams().width);
		int childHeightSpec = ViewGroup.getChildMeasureSpec(parentHeightSpec,
				parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams().height);

		header.measure(childWidthSpec, childHeightSpec);

		headerHeight = header.getMeasuredHeight();
		// Lays out at the origin; drawHeader and drawPushedHeader then place it by translating the
		// canvas.
		header.layout(0, 0, header.getMeasuredWidth(), headerHeight);
	}

	/**
	 * Describes the list's sections to the decoration; all positions passed in are adapter
	 * positions.
	 */
	public interface HeaderCallback {
		/**
		 * True marks an item that can push the pinned header off the top.
		 */
		boolean isHeader(int itemPosition);

		@LayoutRes
		int getHeaderLayoutId(int headerPosition);

		/**
		 * Get first header position before this one
		 */
		int getHeaderPosition(int itemPosition);

		/**
		 * Fills the freshly inflated header; it is called on every draw pass because a new view is
		 * inflated each time.
		 */
		void bindHeader(View header, int headerPosition);
	}
}
