/*
 * Confirms that a report was sent, with a title for either a topic or a comment, links to the
 * policy and rules, and close and cancel buttons that both just dismiss it. The report type, and
 * for newInstance the topic position, travel in the fragment arguments, while the dismiss listener
 * is held only in a field. onCreateView reads the type, sets the title and builds the link text.
 * onDismiss passes the stored position to the listener, when one is set, however the dialog is
 * closed.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;

import java.util.Locale;

public class ReportCompleteDialog extends DialogFragment
{
  public interface DismissListener
  {
    void onDismissed(int topicPosition);
  }

  /**
   * Package-private so ReportCompleteDialog_ViewBinding can assign them during ButterKnife.bind.
   */
  TextView reportTitle;
  ImageButton closeDialog;
  TextView policyAndRulesText;
  Button cancelButton;
  Unbinder unbinder;
  ReportDialog.ReportTarget reportType;
  private DismissListener dismissListener;

  public static ReportCompleteDialog newInstance(int topicPosition, ReportDialog.ReportTarget type, DismissListener dismissListener)
  {
    ReportCompleteDialog dialog = new ReportCompleteDialog();
    Bundle args = new Bundle();

    args.putInt("TOPIC_POSITION", topicPosition);
    // The type is stored as its ordinal and read back through values(), so TOPIC is 0 and COMMENT
    // is 1; reordering ReportTarget changes what stored values mean.
    args.putInt("REPORT_TYPE", type.ordinal());
    dialog.setArguments(args);
    // The listener is not put in the arguments, so it exists only on this instance.
    dialog.dismissListener = dismissListener;

    return dialog;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.fragment_report_complete, container);

    unbinder = ButterKnife.bind(this, view);

    reportType = ReportDialog.ReportTarget.values()[getArguments().getInt("REPORT_TYPE")];

    switch (reportType)
    {
      case TOPIC:
        reportTitle.setText(getContext().getResources().getText(R.string.report_post));
        break;
      case COMMENT:
        reportTitle.setText(getContext().getResources().getText(R.string.report_comment));
        break;
    }

    closeDialog.setOnClickListener(v -> dismiss());
    cancelButton.setOnClickListener(v -> dismiss());

    // LinkMovementMethod is what makes the URLSpans in the text respond to taps.
    policyAndRulesText.setMovementMethod(LinkMovementMethod.getInstance());

    // Builds text in four parts: the read-the text, the policy link, the and-text and the rules
    // link, with each href taken from its matching link resource.
    String text = String.format(Locale.getDefault(), "%s <a href=\"%s\">%s</a>" + " %s" + " <a href=\"%s\">%s</a>",
                                getActivity().getResources().getString(R.string.report_read_the),
                                getActivity().getResources().getString(R.string.report_policy_link),
                                getActivity().getResources().getString(R.string.report_policy),
                                getActivity().getResources().getString(R.string.report_and),
                                getActivity().getResources().getString(R.string.report_rules_link),
                                getActivity().getResources().getString(R.string.report_rules)
    );
    // The cast assumes fromHtml returned a mutable Spannable, which setSpan below needs.
    Spannable s = (Spannable) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);

    // Links stay clickable but are drawn without an underline
    for (URLSpan span: s.getSpans(0, s.length(), URLSpan.class))
    {
      // The new span covers the same start and end as the URLSpan, which stays in place to handle
      // the tap.
      s.setSpan(new ReportCompleteLinkSpan(this), s.getSpanStart(span), s.getSpanEnd(span), 0);
    }

    policyAndRulesText.setText(s);
    // The URLSpans draw in the view's link colour, so this sets the colour of both links.
    policyAndRulesText.setLinkTextColor(getContext().getResources().getColor(R.color.textColorPrimary));

    return view;
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog)
  {
    super.onDismiss(dialog);

    // Instances from newInstanceForType have no listener, so this check keeps their dismissal from
    // notifying anyone.
    if (dismissListener != null)
    {
      dismissListener.onDismissed(getArguments().getInt("TOPIC_POSITION"));
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Stores only the type, with no position and no listener, so closing this dialog notifies no
   * one.
   */
  public static ReportCompleteDialog newInstanceForType(ReportDialog.ReportTarget type)
  {
    ReportCompleteDialog dialog = new ReportCompleteDialog();
    Bundle args = new Bundle();

    args.putInt("REPORT_TYPE", type.ordinal());
    dialog.setArguments(args);

    return dialog;
  }
}
