/*
 * Lets the user report a topic or a comment by picking one reason from a list and pressing submit.
 * The factory methods put the report type and either the topic and its position, or the topic and
 * the comment, into the fragment arguments. onCreateView reads the type to set the title, fills
 * the reason list from ReportReasonsAdapter and builds the policy and rules link text. Each reason
 * pick calls onReasonSelected, which re-arms the submit button with that reason; submit passes the
 * unwrapped arguments to the listener and then closes the dialog.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.Locale;

import org.parceler.Parcels;

public class ReportDialog extends DialogFragment implements ReportReasonsAdapter.ReasonSelectedListener
{
  /**
   * Stored in the arguments by ordinal, here and in ReportCompleteDialog, so the order of the
   * constants is part of the stored format.
   */
  public enum ReportTarget
  {
    TOPIC,
    COMMENT
  }

  public interface ReportSubmitListener
  {
    void onTopicReportSubmitted(Topic topic, int position, int reason);
    void onCommentReportSubmitted(Topic topic, Comment comment, int reason);
  }

  /**
   * Package-private so ReportDialog_ViewBinding can assign them during ButterKnife.bind.
   */
  TextView reportTitle;
  ImageButton closeDialog;
  RecyclerView reportReasons;
  TextView policyAndRulesText;
  Button submitButton;
  private ReportSubmitListener reportListener;
  private Unbinder unbinder;
  ReportTarget reportType;

  public static ReportDialog newCommentInstance(Topic topic, Comment comment)
  {
    ReportDialog dialog = new ReportDialog();
    Bundle args = new Bundle();

    // Parcels.wrap turns each entity into a Parcelable so it can go into the Bundle; the comment
    // callback also receives the topic.
    args.putParcelable("TOPIC", Parcels.wrap(topic));
    args.putParcelable("COMMENT", Parcels.wrap(comment));
    args.putInt("REPORT_TYPE", ReportTarget.COMMENT.ordinal());
    dialog.setArguments(args);

    return dialog;
  }

  public static ReportDialog newTopicInstance(Topic topic, int position)
  {
    ReportDialog dialog = new ReportDialog();
    Bundle args = new Bundle();

    args.putParcelable("TOPIC", Parcels.wrap(topic));
    // Only topic reports store a position, and the comment branch of submit never reads it.
    args.putInt("TOPIC_POSITION", position);
    args.putInt("REPORT_TYPE", ReportTarget.TOPIC.ordinal());
    dialog.setArguments(args);

    return dialog;
  }

  @Override
  public void onReasonSelected(int reason)
  {
    // Until a reason is picked, the submit button has no listener and a tap does nothing. Each
    // later pick replaces the listener, so the reason sent is the last one chosen: picking 5 and
    // then 3 sends 3.
    submitButton.setOnClickListener(v ->
                                    {
                                      // setReportListener must have been called before submit is
                                      // tapped, as reportListener is used without a null check.
                                      if (reportType.equals(ReportTarget.TOPIC))
                                      {
                                        // Each branch reads only the keys its factory stored:
                                        // TOPIC and TOPIC_POSITION here, TOPIC and COMMENT below.
                                        reportListener.onTopicReportSubmitted(Parcels.unwrap(getArguments().getParcelable("TOPIC")), getArguments()
                                                                                                                                .getInt("TOPIC_POSITION"), reason);
                                      }
                                      else
                                      {
                                        reportListener
                                          .onCommentReportSubmitted(Parcels.unwrap(getArguments().getParcelable("TOPIC")), Parcels.unwrap(getArguments().getParcelable("COMMENT")), reason);
                                      }

                                      dismiss();
                                    });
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
    View view = inflater.inflate(R.layout.fragment_report, container);
    unbinder = ButterKnife.bind(this, view);

    // Reads back the ordinal the factory stored: 0 for TOPIC, 1 for COMMENT.
    reportType = ReportTarget.values()[getArguments().getInt("REPORT_TYPE")];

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

    ReportReasonsAdapter adapter = new ReportReasonsAdapter(getContext());
    // The dialog registers itself, so each checked row reaches onReasonSelected with its reason
    // value, from 1 to 6.
    adapter.setListener(this);
    reportReasons.setAdapter(adapter);
    reportReasons.setLayoutManager(new LinearLayoutManager(getContext()));

    policyAndRulesText.setMovementMethod(LinkMovementMethod.getInstance());

    // Same link text as ReportCompleteDialog: the read-the text, the policy link, the and-text and
    // the rules link, each href taken from its link resource.
    String text = String.format(Locale.getDefault(), "%s <a href=\"%s\">%s</a>" + " %s" + " <a href=\"%s\">%s</a>",
                                getActivity().getResources().getString(R.string.report_read_the),
                                getActivity().getResources().getString(R.string.report_policy_link),
                                getActivity().getResources().getString(R.string.report_policy),
                                getActivity().getResources().getString(R.string.report_and),
                                getActivity().getResources().getString(R.string.report_rules_link),
                                getActivity().getResources().getString(R.string.report_rules)
    );
    // setSpan below needs a mutable Spannable, and this cast assumes fromHtml returned one.
    Spannable s = (Spannable) HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY);

    // Links stay clickable but are drawn without an underline
    for (URLSpan span: s.getSpans(0, s.length(), URLSpan.class))
    {
      s.setSpan(new ReportLinkSpan(this), s.getSpanStart(span), s.getSpanEnd(span), 0);
    }

    policyAndRulesText.setText(s);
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
  public void onStart()
  {
    super.onStart();
    getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
  }

  public void setReportListener(ReportSubmitListener listener)
  {
    this.reportListener = listener;
  }
}
