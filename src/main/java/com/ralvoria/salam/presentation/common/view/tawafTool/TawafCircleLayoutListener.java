/*
 * Once the container has been measured, moves the tawaf marker onto the ring for a given tawaf
 * index, using the container's shorter side as the square size.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

class TawafCircleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TawafToolView view;
    final int tawafIndex;

    TawafCircleLayoutListener(TawafToolView view, int tawafIndex) {
        this.view = view;
        this.tawafIndex = tawafIndex;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so this runs for a single layout pass and later passes don't move the
        // marker again.
        view.tawafContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int containerWidth = view.tawafContainer.getMeasuredWidth();
        int containerHeight = view.tawafContainer.getMeasuredHeight();

        int size = containerWidth > containerHeight ? containerHeight : containerWidth;

        // Place the marker on the ring of the given tawaf
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.tawafCircle.getLayoutParams();
        float baseRadius = size * 3.5F / 20.0F;
        // With size 400, baseRadius is 70, and index 2 gives 70 + 2 * 5.75 / 20 * 70 = 110.25,
        // stored as 110.
        params.circleRadius = (int) (baseRadius + tawafIndex * 5.75F / 20.0F * baseRadius);
        params.circleAngle = 135.0F;
        view.tawafCircle.setLayoutParams(params);
    }
}
