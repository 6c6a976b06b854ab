/*
 * Shows rubas in a RecyclerView, one row per ruba with its name, juz and verse range, and marks
 * the rubas at or before the current ruba id as read. The activity replaces the whole list through
 * setRubas, which copies the items into the adapter's own list and refreshes every row.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.quran.Ruba;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RubasAdapter extends RecyclerView.Adapter<RubasAdapter.ViewHolder> {

    /**
     * Captured in onCreateViewHolder and used by onBindViewHolder for strings and colours, so
     * binding relies on a holder having been created first.
     */
    private Context context;
    private List<Ruba> rubas = new ArrayList<>();
    /**
     * Rubas with ids up to and including this value are drawn as read.
     */
    private int currentRubaId;

    @NonNull
    @Override public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_plan_ruba, parent, false);
        return new ViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.surah.setText(rubas.get(position).getName());
        // Resource strings are filled with the ruba's numbers and then passed through
        // toLocalDigits.
        holder.juz.setText(AppUtils.toLocalDigits(context.getString(R.string.juz_title, rubas.get(position).getJuzId())));
        holder.verses.setText(AppUtils.toLocalDigits(
                context.getString(R.string.planer_verse_start_end, rubas.get(position).getStartVerse(), rubas.get(position).getEndVerse())));
        // Example: with currentRubaId 12, rubas 10 and 12 get the selected icon and the primary
        // text colour, while ruba 13 gets the unselected icon and the secondary colour.
        holder.selectedIcon.setSelected(rubas.get(position).getRubaId() <= currentRubaId);
        holder.surah
                .setTextColor(rubas.get(position).getRubaId() <= currentRubaId ? ContextCompat.getColor(context, R.color.textColorPrimary)
                                                                               : ContextCompat.getColor(context, R.color.textColorSecondary));
        holder.juz
                .setTextColor(rubas.get(position).getRubaId() <= currentRubaId ? ContextCompat.getColor(context, R.color.textColorPrimary)
                                                                               : ContextCompat.getColor(context, R.color.textColorSecondary));
    }

    @Override public int getItemCount() {
        return rubas.size();
    }

    public void setRubas(List<Ruba> rubas, int currentRubaId) {
        this.currentRubaId = currentRubaId;
        this.rubas.clear();
        // A null list leaves the adapter empty instead of failing.
        if (rubas != null) {
            this.rubas.addAll(rubas);
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView surah;
        TextView juz;
        ImageView selectedIcon;
        TextView verses;
        View divider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
