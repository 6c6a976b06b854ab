/*
 * Advances the Sai tool one step each time its step animator ends. In SaiToolView that happens
 * when a click cancels the running animator. It updates the tool view's shared step counter,
 * texts, button and bars.
 */
package com.ralvoria.salam.presentation.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.ralvoria.salam.R;

class SaiAnimatorListener extends AnimatorListenerAdapter {

  final SaiToolView toolView;

  SaiAnimatorListener(SaiToolView toolView) {
    this.toolView = toolView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Step 7 is the finished state, so ends that arrive there are ignored.
    if (this.toolView.currentStep < 7) {
      this.toolView.currentStep += 1;
      this.toolView.setCounterText(this.toolView.currentStep);
      if (this.toolView.currentStep == 7) {
        this.toolView.instructionContainer.setVisibility(View.GONE);
        this.toolView.saiCounterText.setVisibility(View.GONE);
        this.toolView.saiCompleted.setVisibility(View.VISIBLE);
        this.toolView.nextStepButton.setText(this.toolView.getResources().getString(R.string.exit_sai_tool));
      } else {
        this.toolView.nextStepButton.setEnabled(true);
        this.toolView.setButtonText(this.toolView.currentStep);
        this.toolView.setSaiInstructionText(this.toolView.currentStep);
        this.toolView.progressBars.get(this.toolView.currentStep).setProgress(0);
      }
      // Marks the step just finished as full. Going from 2 to 3 fills bar 2, while bar 3 was just
      // reset to 0 so it can be animated.
      this.toolView.progressBars.get(this.toolView.currentStep - 1).setProgress(100);
    }
  }
}
