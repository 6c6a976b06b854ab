/*
 * Span placed over each link in ReportDialog's policy and rules text; when drawn, it turns the
 * underline off.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import androidx.annotation.NonNull;

class ReportLinkSpan extends UnderlineSpan
{
  final ReportDialog dialog;

  ReportLinkSpan(ReportDialog dialog)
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
