/*
 * Assigns ReportDialog's title, close button, reason list, policy text and submit button from the
 * inflated layout. unbind sets them back to null, so the dialog keeps no views past onDestroyView.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ReportDialog_ViewBinding
  implements Unbinder
{
  private ReportDialog target;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source)
  {
    this.target = target;

    // Each lookup throws if its id is absent from the layout or its view has another type, so
    // binding fails at once rather than leaving a field null.
    target.reportTitle = Utils.findRequiredViewAsType(source, R.id.reportTitle, "field 'reportTitle'", TextView.class);
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageButton.class);
    target.reportReasons = Utils.findRequiredViewAsType(source, R.id.reportReasons, "field 'reportReasons'", RecyclerView.class);
    target.policyAndRulesText = Utils.findRequiredViewAsType(source, R.id.policyAndRulesText, "field 'policyAndRulesText'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ReportDialog target = this.target;
    // target is cleared before the fields, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportTitle = null;
    target.closeDialog = null;
    target.reportReasons = null;
    target.policyAndRulesText = null;
    target.submitButton = null;
  }
}
