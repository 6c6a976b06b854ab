/*
 * Adapter for the sub-pillar picker. A top-stories row comes before the sub-pillars, one row
 * carries the active checkbox, and a click moves that mark and reports the analytics name and row
 * index of the choice to the listener.
 */
package com.ralvoria.salam.presentation.topics.news.select_subpillar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.SubPillar;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.List;
import java.util.Locale;

public class SelectedSubPillarAdapter extends RecyclerView.Adapter<SelectedSubPillarAdapter.ViewHolder> {

    private List<SubPillar> subPillars;
    private String pillarTitle;
    private String pillarAnalytics;
    private Context context;
    /**
     * Row index, not list index: 0 is top stories, and n is subPillars[n - 1].
     */
    private int selectedIndex;
    private Locale locale;

    public interface OnSubPillarClickListener {
        void onSubPillarClick(String subPillarAnalyticsName, int selectedIndex);
    }

    private OnSubPillarClickListener listener;

    public SelectedSubPillarAdapter(Context context, String topicsLanguage, int selectedIndex, String pillarTitle, List<SubPillar> subPillars, String pillarAnalytics, OnSubPillarClickListener listener) {
        this.context = context;
        // Used only to load the top-stories string in the topics language, whatever the device
        // language is.
        this.locale = new Locale(topicsLanguage);
        this.pillarTitle = pillarTitle;
        this.subPillars = subPillars;
        this.selectedIndex = selectedIndex;
        this.pillarAnalytics = pillarAnalytics;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout selectSubPillarButton;
        TextView subPillarText;
        ImageView selected;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the row whose position equals selectedIndex gets the active checkbox.
        if (selectedIndex == position) {
            holder.selected.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_active));
        } else {
            holder.selected.setImageDrawable(context.getResources().getDrawable(R.drawable.checkbox_inactive));
        }

        if (position != 0) {
            // Shifted by one for the top-stories row: with three sub-pillars, row 3 shows
            // subPillars[2].
            holder.subPillarText.setText(subPillars.get(position - 1).getLabel());
        } else {
            // the first row is the "top stories" entry, shown in the topics language
            holder.subPillarText.setText(String.format(Locale.getDefault(), AppUtils.localizedResources(context, locale).getString(R.string.top_stories), pillarTitle));
        }

        holder.selectSubPillarButton.setOnClickListener(v -> {
            // Both the old row and the new row are marked for rebinding. The rebind runs later,
            // after selectedIndex is updated below, so the old row redraws inactive and the new
            // one redraws active.
            notifyItemChanged(selectedIndex);
            notifyItemChanged(holder.getAdapterPosition());
            selectedIndex = holder.getAdapterPosition();
            if (selectedIndex != 0) {
                listener.onSubPillarClick(subPillars.get(selectedIndex - 1).getAnalyticsName(), selectedIndex);
            } else {
                // Locale.US keeps the analytics name fixed: a pillarAnalytics of "Sports" gives
                // "Top Sports stories".
                listener.onSubPillarClick(String.format(Locale.US, "Top %s stories", pillarAnalytics), selectedIndex);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is top stories, so three sub-pillars give four rows.
        return subPillars.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subpillar, parent, false);
        return new ViewHolder(view);
    }
}
