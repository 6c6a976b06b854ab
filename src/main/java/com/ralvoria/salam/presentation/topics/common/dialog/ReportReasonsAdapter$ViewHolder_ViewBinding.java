/*
 * Assigns a ReportReasonsAdapter row's container, check box and reason text from the row view.
 * ButterKnife.bind in the ViewHolder constructor finds this class under the nested class's binary
 * name, which is why the name contains a dollar sign.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ReportReasonsAdapter$ViewHolder_ViewBinding
  implements Unbinder
{
  private ReportReasonsAdapter.ViewHolder target;

  @UiThread
  public ReportReasonsAdapter$ViewHolder_ViewBinding(ReportReasonsAdapter.ViewHolder target, View source)
  {
    this.target = target;

    // Throws at bind time if item_report_reasons lacks any of these ids or one of its views has
    // another type.
    target.reportContainer = Utils.findRequiredViewAsType(source, R.id.reportContainer, "field 'reportContainer'", LinearLayout.class);
    target.reportCheckBox = Utils.findRequiredViewAsType(source, R.id.reportCheckBox, "field 'reportCheckBox'", CheckBox.class);
    target.reportReasonText = Utils.findRequiredViewAsType(source, R.id.reportReasonText, "field 'reportReasonText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ReportReasonsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind throw.
    this.target = null;

    target.reportContainer = null;
    target.reportCheckBox = null;
    target.reportReasonText = null;
  }
}
