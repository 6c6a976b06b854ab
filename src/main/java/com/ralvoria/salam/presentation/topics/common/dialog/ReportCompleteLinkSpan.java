/*
 * Span placed over each policy and rules link in ReportCompleteDialog; when the link text is
 * drawn, it turns the underline off.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

class ReportCompleteLinkSpan extends UnderlineSpan
{
  final ReportCompleteDialog dialog;

  ReportCompleteLinkSpan(ReportCompleteDialog dialog)
  {
    super();
    this.dialog = dialog;
  }

  @Override
  public void updateDrawState(@NonNull TextPaint ds)
  {
    ds.setUnderlineText(false);
  }
}
