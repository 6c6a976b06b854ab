/*
 * Shows a fixed list of six report reasons, one row per ReportReason constant, and checks one row
 * at a time. The chosen reason's value is kept in selectedPosition. A tap on a row's container
 * checks its box, and the box's change listener records the new value, refreshes the old and new
 * rows and tells the ReasonSelectedListener.
 */
package com.ralvoria.salam.presentation.topics.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class ReportReasonsAdapter extends RecyclerView.Adapter<ReportReasonsAdapter.ViewHolder>
{
  /**
   * Values run from 1 to 6, each equal to its ordinal plus one; the adapter relies on this to turn
   * a value back into a row index by subtracting one.
   */
  enum ReportReason
  {
    TopicReportReasonOffensive(1),
    TopicReportReasonHateful(2),
    TopicReportReasonSpam(3),
    TopicReportReasonCopyRight(4),
    TopicReportReasonLanguage(5),
    TopicReportReasonBreaksRules(6);

    public final int value;

    ReportReason(int value)
    {
      this.value = value;
    }

    public int getValue()
    {
      return value;
    }
  }

  interface ReasonSelectedListener
  {
    void onReasonSelected(int reason);
  }

  class ViewHolder extends RecyclerView.ViewHolder
  {
    LinearLayout reportContainer;
    CheckBox reportCheckBox;
    TextView reportReasonText;

    public ViewHolder(@NonNull View itemView)
    {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holds the chosen ReportReason value, not a row index; 0 matches no reason, so no row is
   * checked until the first pick.
   */
  private int selectedPosition = 0;
  Context context;
  private ReasonSelectedListener listener;

  public ReportReasonsAdapter(Context context)
  {
    this.context = context;
  }

  @Override
  public void onBindViewHolder(@NonNull final ReportReasonsAdapter.ViewHolder holder, int position)
  {
    // Cleared first so that setChecked while rebinding a recycled holder does not fire a listener
    // left by an earlier bind.
    holder.reportCheckBox.setOnCheckedChangeListener(null);
    // Row p is checked when its value, p + 1, equals the stored value: for example, row 2 when 3
    // is stored.
    holder.reportCheckBox.setChecked(ReportReason.values()[position].getValue() == selectedPosition);
    // report_reasons must have at least six entries, since the row index goes up to getItemCount()
    // - 1.
    holder.reportReasonText.setText(context.getResources().getStringArray(R.array.report_reasons)[position]);

    holder.reportContainer.setOnClickListener(v -> holder.reportCheckBox.setChecked(true));

    // Taps reach the box only through the container, and a tap on a row that is already checked
    // changes nothing, so no callback fires.
    holder.reportCheckBox.setClickable(false);
    holder.reportCheckBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                                                     {
                                                       if (isChecked)
                                                       {
                                                         // Reason values start at 1, so the previous row sits at value - 1
                                                         notifyItemChanged(selectedPosition - 1);
                                                         // Picking row 4 stores value 5, refreshes row 4 and
                                                         // passes 5 to the listener, which must already be
                                                         // set.
                                                         selectedPosition = ReportReason.values()[holder.getAdapterPosition()].getValue();
                                                         notifyItemChanged(holder.getAdapterPosition());

                                                         listener.onReasonSelected(selectedPosition);
                                                       }
                                                     });
  }

  @Override
  public int getItemCount()
  {
    return ReportReason.values().length;
  }

  @NonNull
  @Override
  public ReportReasonsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i)
  {
    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reasons, parent, false);
    return new ReportReasonsAdapter.ViewHolder(rootView);
  }

  public void setListener(ReasonSelectedListener listener)
  {
    this.listener = listener;
  }
}
