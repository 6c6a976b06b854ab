/*
 * Shows the Yamani instruction and starts a new partTwoAnimator counting from 75 to 100 over 2
 * seconds, with the same steps as YamaniPhaseRestartListener. Frames go to the view and lifecycle
 * callbacks to its shared animatorListener.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.ralvoria.salam.R;

class YamaniPhaseStartListener extends AnimatorListenerAdapter {
    final TawafToolView view;

    YamaniPhaseStartListener(TawafToolView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Replaces the view's partTwoAnimator reference with this new instance.
        view.partTwoAnimator = ValueAnimator.ofInt(75, 100);
        view.partTwoAnimator.addUpdateListener(view);
        view.partTwoAnimator.addListener(view.animatorListener);
        view.partTwoAnimator.setDuration(2000);
        view.partTwoAnimator.setInterpolator(new LinearInterpolator());
        view.setTawafInstructionText(view.getResources().getString(R.string.tawaf_info_yamani));
        // Four repeats give five 2-second runs; the end callback fires only after the last.
        view.partTwoAnimator.setRepeatCount(4);
        view.partTwoAnimator.start();
    }
}
