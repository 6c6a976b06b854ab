/*
 * Advances the tawaf count each time a step animation ends. It fills the finished ring and colours
 * it as done, then either readies the next ring and moves the marker outward, or, after the
 * seventh, switches the view to its completed state. A cancel is remembered only until that end
 * callback, so a cancelled final step does not notify the view's listener.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvoria.salam.R;

class TawafStepAnimatorListener extends AnimatorListenerAdapter {
    final TawafToolView view;
    /**
     * Set by onAnimationCancel and cleared at the end of every onAnimationEnd, since Android calls
     * the cancel callback before the end callback.
     */
    private boolean animationCancelled = false;

    TawafStepAnimatorListener(TawafToolView view) {
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.animationCancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Caps the count at 7; once it is reached, later end callbacks only reset the flag.
        if (view.currentStep < 7) {
            view.currentStep++;
            view.setCounterText(view.currentStep);

            if (view.currentStep == 7) {
                view.instructionContainer.setVisibility(View.GONE);
                view.tawafCounterText.setVisibility(View.GONE);
                view.tawafCompleted.setVisibility(View.VISIBLE);
                view.tawafCircle.setVisibility(View.GONE);
                view.nextStepButton.setText(view.getResources().getString(R.string.exit_tawaf));
                // Fires only when the animation ran to completion, not when it was cancelled.
                if (!this.animationCancelled) { view.listener.onStepAdvanced(view.currentStep); }
            } else {
                view.nextStepButton.setEnabled(true);
                view.setButtonText(view.getResources().getString(R.string.black_stone));
                view.setTawafInstructionText(view.getResources().getString(R.string.black_stone_info));
                // Clears the ring for the next tawaf before it starts animating.
                view.tawafs.get(view.currentStep).setProgress(0);
                // Move the marker outward onto the next ring
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.tawafCircle.getLayoutParams();
                // baseRadius / 3.5 equals size / 20, one ring spacing: 20 px for a 400 px
                // container.
                params.circleRadius = (int) (params.circleRadius + view.baseRadius / 3.5);
                view.tawafCircle.setLayoutParams(params);
            }
            // currentStep was already incremented, so index currentStep - 1 is the ring just
            // finished, e.g. index 2 when the count becomes 3.
            view.tawafs.get(view.currentStep - 1).setProgress(100);
            view.setDoneColors(view.currentStep - 1);
        }
        this.animationCancelled = false;
    }
}
