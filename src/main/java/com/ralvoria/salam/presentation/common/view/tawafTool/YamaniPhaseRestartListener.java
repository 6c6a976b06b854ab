/*
 * When the animation it listens to ends, builds and starts a new partTwoAnimator that counts from
 * 75 to 100 over 2 seconds, and shows the Yamani instruction. Each frame goes to the view, and the
 * view's shared animatorListener receives the animator's lifecycle callbacks.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.ralvoria.salam.R;

class YamaniPhaseRestartListener extends AnimatorListenerAdapter {
    final TawafToolView view;

    YamaniPhaseRestartListener(TawafToolView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Replaces the view's reference, so the view now points at this new animator.
        view.partTwoAnimator = ValueAnimator.ofInt(75, 100);
        view.partTwoAnimator.addUpdateListener(view);
        view.partTwoAnimator.addListener(view.animatorListener);
        view.partTwoAnimator.setDuration(2000);
        view.partTwoAnimator.setInterpolator(new LinearInterpolator());
        view.setTawafInstructionText(view.getResources().getString(R.string.tawaf_info_yamani));
        // A repeat count of 4 means five runs in all, 10 seconds, with the end callback firing
        // once after the last run.
        view.partTwoAnimator.setRepeatCount(4);
        view.partTwoAnimator.start();
    }
}
