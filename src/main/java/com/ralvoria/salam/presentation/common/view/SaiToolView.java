/*
 * Guided counter for seven Sai walks, each with a progress bar that a looping 4-second animator
 * fills. A button click cancels the running animator; its end listener advances the step, and then
 * the click handler starts the next one. The shared currentStep goes from -1 (not started) through
 * 0..6 (walking) to 7 (finished) and drives the button, counter and instruction texts. A listener
 * hears each step change and the final exit click. setSaiProgress restores a saved step, and reset
 * returns to the start.
 */
package com.ralvoria.salam.presentation.common.view;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.List;
import java.util.Locale;

public class SaiToolView extends FrameLayout implements ValueAnimator.AnimatorUpdateListener {

  LinearLayout instructionContainer;
  TextView saiToolInstructions;
  TextView saiCounterText;
  LinearLayout saiCompleted;
  Button nextStepButton;
  List<SaiProgressBar> progressBars;

  /**
   * -1 before the first click; the end listener never moves it past 7.
   */
  int currentStep = -1;
  /**
   * Has no listeners; it is replaced by a configured animator whenever a step starts.
   */
  private ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
  AnimatorListenerAdapter animatorListener;
  private SaiToolListener listener;

  public interface SaiToolListener {
    void onStepChanged(int currentStep, int progress);
    void onSaiFinished();
  }

  public SaiToolView(Context context) {
    super(context);
    animatorListener = new SaiAnimatorListener(this);
    initView();
  }

  public SaiToolView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    animatorListener = new SaiAnimatorListener(this);
    initView();
  }

  public SaiToolView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    animatorListener = new SaiAnimatorListener(this);
    initView();
  }

  final void setButtonText(int currentStep) {
    // Even steps show reached_marwa and odd ones reached_safa. In Java -1 % 2 is -1, so the
    // initial state shows reached_safa.
    if (currentStep % 2 == 0) {
      nextStepButton.setText(R.string.reached_marwa);
    } else {
      nextStepButton.setText(R.string.reached_safa);
    }
  }

  final void setCounterText(int currentStep) {
    Spannable spanText = new SpannableString(AppUtils.toLocalDigits(String.format(Locale.getDefault
        (), getResources().getString(R.string.sai_counter), currentStep)));
    // Only the first character is highlighted, and not at step 0.
    if (currentStep != 0) {
      spanText.setSpan(
          new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
          0,
          1,
          Spanned.SPAN_INCLUSIVE_INCLUSIVE
      );
    }

    saiCounterText.setText(spanText);
  }

  final void setSaiInstructionText(int currentStep) {
    if (currentStep == -1) {
      saiToolInstructions.setText(getResources().getString(R.string.proceed_to_safa));
    } else if (currentStep % 2 == 0) {
      saiToolInstructions.setText(String.format(Locale.getDefault(), getResources().getString(R
              .string.sai_instructions), getResources().getString(R.string.marwa)));
    } else {
      saiToolInstructions.setText(String.format(Locale.getDefault(), getResources().getString(R
          .string.sai_instructions), getResources().getString(R.string.safa)));
    }
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Fills the current step's bar; currentStep is 0..6 whenever a step animator runs.
    progressBars.get(currentStep).setProgress((int) valueAnimator.getAnimatedValue());
  }

  void onNextStepButtonClick() {

    // Checked before the switch so the click at step 7 reports finishing. The default branch then
    // also reports step 7 with 0.
    if (listener != null && saiCompleted.getVisibility() == VISIBLE) {
      listener.onSaiFinished();
    }

    if (progressAnimator != null) {
      // Cancelling a running step animator fires SaiAnimatorListener.onAnimationEnd, which
      // increments currentStep before the switch reads it. A click during step 2 therefore starts
      // step 3.
      progressAnimator.cancel();
    }

    switch (currentStep) {
      case -1:
        // No step animator has run yet, so the step is advanced here rather than by the end
        // listener.
        currentStep++;
        setButtonText(currentStep);
        setCounterText(currentStep);
        setSaiInstructionText(currentStep);
        // Falls through to start the first step.
      case 0:
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6: {
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.addUpdateListener(this);
        progressAnimator.addListener(animatorListener);
        progressAnimator.setDuration(4_000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Repeats until cancelled, so the bar keeps cycling until the user clicks.
        progressAnimator.setRepeatCount(Animation.INFINITE);
        progressAnimator.start();

        if (listener != null) {
          // Step 0 reports 5, and steps 1 to 6 report 6.
          listener.onStepChanged(currentStep, currentStep == 0 ? 5 : 6);
        }
      }
      break;
      default: {
        if (listener != null) {
          listener.onStepChanged(currentStep, 0);
        }
      }
    }
  }

  public void setSaiProgress(int progress) {
    // Accepts only 0..7; any other value changes nothing.
    if (progress < 0 || progress > 7) {
      return;
    }

    // Cancelled before currentStep is assigned, because the end listener increments it; the
    // assignment then overwrites that change.
    progressAnimator.cancel();
    currentStep = progress;
    instructionContainer.setVisibility(VISIBLE);
    saiCounterText.setVisibility(VISIBLE);
    saiCompleted.setVisibility(GONE);

    setCounterText(progress);
    setButtonText(progress);
    setSaiInstructionText(progress);

    // Bars up to and including the saved step are full, and the animator then refills the current
    // one from 0. Progress 3 shows bars 0 to 2 full and bar 3 cycling.
    for (int i = 0; i < 7; i++) {
      if (i <= progress) {
        progressBars.get(i).setProgress(100);
      } else {
        progressBars.get(i).resetProgress();
      }
    }

    // Resume simulation.
    if (progress != 7) {
      progressAnimator = ValueAnimator.ofInt(0, 100);
      progressAnimator.addUpdateListener(this);
      progressAnimator.addListener(animatorListener);
      progressAnimator.setDuration(4_000);
      progressAnimator.setInterpolator(new LinearInterpolator());
      progressAnimator.setRepeatCount(Animation.INFINITE);
      progressAnimator.start();
    } else {
      instructionContainer.setVisibility(GONE);
      saiCounterText.setVisibility(GONE);
      saiCompleted.setVisibility(VISIBLE);
      nextStepButton.setText(R.string.exit_sai_tool);
    }
  }

  public void setSaiToolListener(SaiToolListener listener) {
    this.listener = listener;
  }

  private void initView() {
    // With attachToRoot true, inflate returns this view, so ButterKnife binds
    // SaiToolView_ViewBinding to it. The bound fields must exist before the texts below are set.
    ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.sai_tool_layout, this, true));
    setCounterText(0);
    saiToolInstructions.setText(getResources().getString(R.string.proceed_to_safa));
  }

  public void reset() {
    // Same order as setSaiProgress: the end listener's increment is overwritten by -1.
    progressAnimator.cancel();
    currentStep = -1;
    instructionContainer.setVisibility(VISIBLE);
    saiCounterText.setVisibility(VISIBLE);
    saiCompleted.setVisibility(GONE);
    nextStepButton.setEnabled(true);

    setCounterText(0);
    setButtonText(-1);
    setSaiInstructionText(-1);
    for (SaiProgressBar progressBar : progressBars) {
      progressBar.resetProgress();
    }
  }
}
