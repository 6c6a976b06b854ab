/*
 * After the container's first layout, sizes the seven concentric tawaf rings, the Kaaba image and
 * the two marker lines, then places the marker at its starting radius. Every size comes from the
 * container's shorter side, so the drawing stays square. The method also stores baseRadius on the
 * view, which the step animator later uses to move the marker outward ring by ring.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

class TawafLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TawafToolView view;

    TawafLayoutListener(TawafToolView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the sizing runs once; each later layout pass would otherwise reapply
        // it.
        view.tawafContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int containerWidth = view.tawafContainer.getMeasuredWidth();
        int containerHeight = view.tawafContainer.getMeasuredHeight();

        int size = containerWidth > containerHeight ? containerHeight : containerWidth;

        // Each inner ring is a tenth of the side smaller; index -1 sizes the Kaaba and the marker lines
        for (int i = 6; i >= -1; i--) {
            if (i != -1) {
                TawafProgressBar tawafProgressBar = view.tawafs.get(i);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tawafProgressBar.getLayoutParams();
                // Ring i is (4 + i) tenths of the side; with size 400, ring 6 is 400 px and ring 0
                // is 400 - 240 = 160 px.
                float width = size - (size * (6 - i) / 10.0F);
                params.width = Math.round(width);
                params.height = Math.round(width);
                tawafProgressBar.setLayoutParams(params);
            } else {
                ConstraintLayout.LayoutParams kabaaParams = (ConstraintLayout.LayoutParams) view.kabaa.getLayoutParams();
                // Three tenths of the side, so with size 400 the Kaaba is 120 px, inside the 160
                // px innermost ring.
                float w = size - (size * 7 / 10.0F);
                kabaaParams.width = Math.round(w);
                kabaaParams.height = Math.round(w);

                ConstraintLayout.LayoutParams duaLineParams = (ConstraintLayout.LayoutParams) view.duaLine.getLayoutParams();
                // Spans from the Kaaba's edge to the container's edge: with size 400, 200 - 60 =
                // 140 px.
                duaLineParams.width = Math.round(size / 2F - kabaaParams.width / 2F);
                duaLineParams.height = Math.round(size / 2F - kabaaParams.height / 2F);
                duaLineParams.circleConstraint = view.kabaa.getId();
                // Midpoint between the Kaaba edge and the container edge, so the line is centred
                // in that gap: 100 + 30 = 130 px for size 400.
                duaLineParams.circleRadius = Math.round(size / 4F + kabaaParams.width / 4F);
                duaLineParams.circleAngle = -135.0F;

                ConstraintLayout.LayoutParams startLineParams = (ConstraintLayout.LayoutParams) view.startLine.getLayoutParams();
                startLineParams.width = Math.round(size / 2F - kabaaParams.width / 2F);
                startLineParams.height = Math.round(size / 2F - kabaaParams.height / 2F);
                startLineParams.circleConstraint = view.kabaa.getId();
                startLineParams.circleRadius = Math.round(size / 4F + kabaaParams.width / 4F);
                // Mirrors the dua line, which sits at -135 degrees around the Kaaba.
                startLineParams.circleAngle = 135.0F;

                view.kabaa.setLayoutParams(kabaaParams);
                view.duaLine.setLayoutParams(duaLineParams);
                view.startLine.setLayoutParams(startLineParams);
            }
        }

        // With size 400 this is 70; divided by 3.5 it is size / 20, the 20 px spacing between ring
        // radii.
        view.baseRadius = 3.5F * size / 20.0F;
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.tawafCircle.getLayoutParams();
        params.circleRadius = Math.round(view.baseRadius);
        params.circleAngle = 135.0F;
        view.tawafCircle.setLayoutParams(params);
    }
}
