/*
 * Shows a strip of pillar buttons in which position 0 is a fixed all-topics entry and position n
 * shows pillars.get(n - 1), so the item count is one more than the list size. One selectedPosition
 * is shared by binding, clicks, notifySelectedPillar, resetSelection and getSelectedAnalyticsName.
 * Position 0 reports the whole list through onPillarsSelected; any other position reports one
 * pillar through onSubPillarSelected.
 */
package com.ralvoria.salam.presentation.topics.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

public class PillarsAdapter extends RecyclerView.Adapter<PillarsAdapter.ViewHolder> {

    private Context context;
    private PillarSelectionListener listener;
    /**
     * Counted in adapter positions, not list indices; 0 means all topics.
     */
    private int selectedPosition = 0;
    private List<PillarSettings> pillars;

    public PillarsAdapter(Context context, List<PillarSettings> items, PillarSelectionListener listener) {
        this.context = context;
        this.pillars = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (selectedPosition == position) {
            holder.pillarButton.setBackgroundResource(R.drawable.pillar_button_background_active);
            holder.pillarButton.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.pillarButton.setBackgroundResource(R.drawable.pillar_button_background);
            holder.pillarButton.setTextColor(context.getResources().getColor(R.color.textColorPrimary));
        }

        // Position 0 is the "all topics" entry; pillars follow it
        if (position == 0) {
            holder.pillarButton.setText(context.getString(R.string.all_topics));
        } else {
            holder.pillarButton.setText(pillars.get(position - 1).getLabel());
        }

        holder.pillarButton.setOnClickListener(v -> {
            int lastPosition = selectedPosition;
            // The position is read at click time rather than at bind time. NO_POSITION (-1) falls
            // into the branch below and reports all topics.
            selectedPosition = holder.getAdapterPosition();
            if (selectedPosition < 1) {
                listener.onPillarsSelected(pillars, true);
            } else {
                listener.onSubPillarSelected(pillars.get(selectedPosition - 1));
            }
            // The old and new positions are both rebound, so only one button keeps the active
            // background.
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
        });
    }

    /**
     * Re-sends the current selection without redrawing anything, with canClose false.
     */
    public void notifySelectedPillar() {
        if (selectedPosition < 1) {
            listener.onPillarsSelected(pillars, false);
        } else {
            listener.onSubPillarSelected(pillars.get(selectedPosition - 1));
        }
    }
    void resetSelection() {
        // The old position is rebound before selection moves to 0, so its highlight is cleared;
        // the listener then receives the full list with canClose false.
        notifyItemChanged(selectedPosition);
        selectedPosition = 0;
        notifyItemChanged(selectedPosition);
        listener.onPillarsSelected(pillars, false);
    }

    @Override
    public int getItemCount() {
        return pillars.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pillar, parent, false);
        return new ViewHolder(itemView);
    }

    public void setPillars(List<PillarSettings> pillars) {
        this.pillars = pillars;
    }

    public String getSelectedAnalyticsName() {
        // Position 0 has no pillar, so it returns a fixed name.
        if (selectedPosition == 0) return "AllTopics";
        return pillars.get(selectedPosition - 1).getAnalyticsName();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView pillarButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    interface PillarSelectionListener {
        void onPillarsSelected(List<PillarSettings> pillars, boolean canClose);
        void onSubPillarSelected(PillarSettings pillar);
    }
}
