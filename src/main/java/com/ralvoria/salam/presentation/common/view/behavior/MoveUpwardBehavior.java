/*
 * Keeps a view clear of a Snackbar inside a CoordinatorLayout. CoordinatorLayout calls
 * layoutDependsOn to pick which siblings to track. Each time a SnackbarLayout moves,
 * onDependentViewChanged lifts the child by the bar's visible height and pads its top by the same
 * amount. When the bar is removed, onDependentViewRemoved clears the padding and animates the
 * child back.
 */
package com.ralvoria.salam.presentation.common.view.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

@Keep
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
        super();
    }

    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The offset is minus the part of the bar that is on screen, and Math.min clamps it to 0
        // so the child never moves down. Example: bar height 120 and bar translationY 40 while
        // sliding in give 40 - 120 = -80.
        final float translationY = Math.min(0, ViewCompat.getTranslationY(dependency) - dependency.getHeight());
        // Cancels any return animation started by onDependentViewRemoved so it cannot overwrite
        // the new offset.
        ViewCompat.animate(child).cancel();
        ViewCompat.setTranslationY(child, translationY);
        // Top padding equals the lift, 80 in the example, and is positive because translationY is
        // negative.
        child.setPadding(0, - Math.round(translationY), 0, 0);
        // Returning true tells CoordinatorLayout that the child's position changed.
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        child.setPadding(0, 0, 0, 0);
        ViewCompat.animate(child).translationY(0).start();
    }
}
