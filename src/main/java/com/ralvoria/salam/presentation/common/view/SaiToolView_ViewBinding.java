/*
 * Binds a SaiToolView to its inflated layout. It looks up each required child, assigns it to the
 * view's package-private fields, sends the next-step button's clicks to SaiNextStepClickListener
 * and gathers the seven step bars. unbind reverses this once, clearing the fields and the click
 * listener; a second call throws IllegalStateException.
 */
package com.ralvoria.salam.presentation.common.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class SaiToolView_ViewBinding implements Unbinder {
  private SaiToolView target;

  /**
   * Kept so unbind can still remove the click listener after the target's button field is cleared.
   */
  private View nextStepView;

  @UiThread
  public SaiToolView_ViewBinding(SaiToolView target, View source) {
    this.target = target;

    target.instructionContainer = Utils.findRequiredViewAsType(source, R.id.instructionContainer, "field 'instructionContainer'", LinearLayout.class);
    target.saiToolInstructions = Utils.findRequiredViewAsType(source, R.id.saiToolInstructions, "field 'saiToolInstructions'", TextView.class);
    target.saiCounterText = Utils.findRequiredViewAsType(source, R.id.saiCounterText, "field 'saiCounterText'", TextView.class);
    target.saiCompleted = Utils.findRequiredViewAsType(source, R.id.saiCompleted, "field 'saiCompleted'", LinearLayout.class);
    // Fetched as a plain View first, so one lookup serves both the typed field and the click
    // wiring.
    View view = Utils.findRequiredView(source, R.id.nextStepButton, "field 'nextStepButton' and method 'onNextStepButtonClick'");
    target.nextStepButton = Utils.castView(view, R.id.nextStepButton, "field 'nextStepButton'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new SaiNextStepClickListener(this, target));
    // Array order fixes list indices 0..6, which SaiToolView uses as step numbers. Each lookup is
    // required, so none of the seven is null.
    target.progressBars = Utils.listFilteringNull(new SaiProgressBar[]{
      Utils.findRequiredViewAsType(source, R.id.first_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class),
      Utils.findRequiredViewAsType(source, R.id.second_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class),
      Utils.findRequiredViewAsType(source, R.id.third_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class),
      Utils.findRequiredViewAsType(source, R.id.forth_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class),
      Utils.findRequiredViewAsType(source, R.id.fifth_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class),
      Utils.findRequiredViewAsType(source, R.id.sixth_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class),
      Utils.findRequiredViewAsType(source, R.id.seventh_sai_progress_bar, "field 'progressBars'", SaiProgressBar.class)
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaiToolView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails the check above.
    this.target = null;

    target.instructionContainer = null;
    target.saiToolInstructions = null;
    target.saiCounterText = null;
    target.saiCompleted = null;
    target.nextStepButton = null;
    target.progressBars = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
