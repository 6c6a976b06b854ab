/*
 * Writes an interpolated height into the view's layout params on each frame, with both ends fixed
 * at construction so an instance always runs the same range.
 */
package com.ralvoria.salam;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates the height of a view from startHeight to endHeight, in pixels.
 */
public class ResizeHeightAnim extends Animation {

    private final View view;
    private final int startHeight;
    private final int endHeight;

    public ResizeHeightAnim(View view, int startHeight, int endHeight) {
        this.view = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Shrinking works the same way: 300 to 100 at interpolatedTime 0.25 gives 300 - 50 = 250,
        // then requestLayout applies it.
        view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
