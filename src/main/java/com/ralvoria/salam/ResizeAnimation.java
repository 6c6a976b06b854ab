/*
 * Animates a view's height with bounds supplied after construction through setParams, writing the
 * interpolated height into the view's layout params on each frame.
 */
package com.ralvoria.salam;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates the height of a view between the two heights given to setParams, in pixels.
 */
public class ResizeAnimation extends Animation {

    private final View view;
    private int startHeight;
    private int endHeight;

    public ResizeAnimation(View view) {
        this.view = view;
    }

    /**
     * Call before the animation starts; until then both heights are zero, so the view would be
     * held at height 0.
     */
    public void setParams(int startHeight, int endHeight) {
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // The cast truncates: 100 to 300 at 0.333 gives 166.6, set as 166.
        view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
