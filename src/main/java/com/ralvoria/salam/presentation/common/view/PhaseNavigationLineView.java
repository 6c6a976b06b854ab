/*
 * Frame layout holding a dot and a selected marker, which swaps them with staggered scale
 * animations whenever its own selected flag changes.
 */
package com.ralvoria.salam.presentation.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PhaseNavigationLineView extends FrameLayout {

    /**
     * Assigned by PhaseNavigationLineView_ViewBinding; setSelected needs both to be non-null.
     */
    ImageView dotImage;
    ImageView selectedImageView;

    /**
     * Kept here and returned by isSelected; setSelected does not call the View version, so the
     * View's own selected state never changes.
     */
    private boolean selected;

    protected PhaseNavigationLineView() {
        super(null);
    }

    public PhaseNavigationLineView(Context context) {
        super(context);
    }

    public PhaseNavigationLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // Selecting first collapses the dot in 100 ms, then after a 100 ms delay grows the marker
        // over 200 ms with an overshoot; deselecting runs the same steps in reverse.
        if (selected) {
            this.dotImage.animate()
                    .scaleY(0)
                    .setDuration(100)
                    .setStartDelay(0)
                    .start();

            this.selectedImageView.animate()
                    .scaleY(1)
                    .setDuration(200)
                    .setInterpolator(new OvershootInterpolator())
                    .setStartDelay(100)
                    .start();
        } else {
            // view.animate() returns the same animator each time, so setting the interpolator here
            // replaces the overshoot left over from an earlier select.
            this.selectedImageView.animate()
                    .scaleY(0)
                    .setDuration(100)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .setStartDelay(0)
                    .start();

            this.dotImage.animate()
                    .scaleY(1)
                    .setDuration(200)
                    .setStartDelay(100)
                    .start();
        }
    }
}
