/*
 * Binds TawafToolView's view fields to its layout by id, attaches the two debounced click
 * listeners, and undoes all of this in unbind. The constructor has to run before the view or its
 * layout and animator listeners read tawafContainer, tawafs, kabaa or the other fields. unbind
 * clears the fields and click listeners and may be called once only.
 */
package com.ralvoria.salam.presentation.common.view.tawafTool;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class TawafToolView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private TawafToolView target;

  /**
   * Held only so unbind can detach the click listener after the view's own nextStepButton field is
   * cleared.
   */
  private View nextStepView;

  /**
   * Held only so unbind can detach the click listener after the view's own duaButton field is
   * cleared.
   */
  private View duaButtonView;

  @UiThread
  public TawafToolView_ViewBinding(TawafToolView target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type; the string
    // names the field in that error.
    target.instructionContainer = Utils.findRequiredViewAsType(source, R.id.instructionContainer, "field 'instructionContainer'", LinearLayout.class);
    target.tawafToolInstructions = Utils.findRequiredViewAsType(source, R.id.tawafToolInstructions, "field 'tawafToolInstructions'", TextView.class);
    target.tawafCounterText = Utils.findRequiredViewAsType(source, R.id.tawafCounterText, "field 'tawafCounterText'", TextView.class);
    target.tawafCompleted = Utils.findRequiredViewAsType(source, R.id.tawafCompleted, "field 'tawafCompleted'", LinearLayout.class);
    // Looked up as a plain View first because the same view is needed both as the typed field and
    // as the click target.
    view = Utils.findRequiredView(source, R.id.nextStepButton, "field 'nextStepButton' and method 'onNextStepButtonClick'");
    target.nextStepButton = Utils.castView(view, R.id.nextStepButton, "field 'nextStepButton'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new NextStepClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.duaButton, "field 'duaButton' and method 'duaButtonClick'");
    target.duaButton = Utils.castView(view, R.id.duaButton, "field 'duaButton'", ImageButton.class);
    duaButtonView = view;
    view.setOnClickListener(new DuaButtonClickListener(this, target));
    target.kabaa = Utils.findRequiredViewAsType(source, R.id.kabaa, "field 'kabaa'", ImageView.class);
    target.tawafContainer = Utils.findRequiredViewAsType(source, R.id.tawafContainer, "field 'tawafContainer'", ConstraintLayout.class);
    target.startLine = Utils.findRequiredViewAsType(source, R.id.startLine, "field 'startLine'", ImageView.class);
    target.duaLine = Utils.findRequiredViewAsType(source, R.id.duaLine, "field 'duaLine'", ImageView.class);
    target.tawafCircle = Utils.findRequiredViewAsType(source, R.id.tawafCircle, "field 'tawafCircle'", ImageView.class);
    // List order follows the ids from first to seventh, so index 0 is the innermost ring that the
    // layout listener sizes smallest. Required lookups never yield null, so all seven entries are
    // present.
    target.tawafs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.firstTawaf, "field 'tawafs'", TawafProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.secondTawaf, "field 'tawafs'", TawafProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.thirdTawaf, "field 'tawafs'", TawafProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.forthTawaf, "field 'tawafs'", TawafProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.fifthTawaf, "field 'tawafs'", TawafProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.sixthTawaf, "field 'tawafs'", TawafProgressBar.class),
        Utils.findRequiredViewAsType(source, R.id.seventhTawaf, "field 'tawafs'", TawafProgressBar.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    TawafToolView target = this.target;
    // Guards against a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionContainer = null;
    target.tawafToolInstructions = null;
    target.tawafCounterText = null;
    target.tawafCompleted = null;
    target.nextStepButton = null;
    target.duaButton = null;
    target.kabaa = null;
    target.tawafContainer = null;
    target.startLine = null;
    target.duaLine = null;
    target.tawafCircle = null;
    target.tawafs = null;

    // Detaching the listeners drops their references to the target view.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    duaButtonView.setOnClickListener(null);
    duaButtonView = null;
  }
}
