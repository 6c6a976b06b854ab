/*
 * Assigns ReportCompleteDialog's title, close button, policy text and cancel button from its
 * layout when the dialog binds. unbind sets them back to null, so the fragment keeps no view
 * references after onDestroyView.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ReportCompleteDialog_ViewBinding
  implements Unbinder
{
  private ReportCompleteDialog target;

  @UiThread
  public ReportCompleteDialog_ViewBinding(ReportCompleteDialog target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so each id here must exist in fragment_report_complete.
    target.reportTitle = Utils.findRequiredViewAsType(source, R.id.reportTitle, "field 'reportTitle'", TextView.class);
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageButton.class);
    target.policyAndRulesText = Utils.findRequiredViewAsType(source, R.id.policyAndRulesText, "field 'policyAndRulesText'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ReportCompleteDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTitle = null;
    target.closeDialog = null;
    target.policyAndRulesText = null;
    target.cancelButton = null;
  }
}
