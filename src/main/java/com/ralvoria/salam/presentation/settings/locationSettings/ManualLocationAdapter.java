/*
 * Shows place autocomplete predictions as a list of text rows and reports the place id of a tapped
 * row to a single listener. The presenter replaces or empties the whole list through
 * setPredictions and clearPredictions, and each is followed by a full refresh.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.ralvoria.salam.R;

import java.util.ArrayList;
import java.util.List;

public class ManualLocationAdapter extends RecyclerView.Adapter<ManualLocationAdapter.ViewHolder> {

    private ItemClickListener clickListener;
    /**
     * Starts empty, so getItemCount is 0 before the first search; setPredictions keeps the
     * caller's list object rather than a copy.
     */
    private List<AutocompletePrediction> predictions = new ArrayList<>();
    /**
     * One shared span, passed to getFullText so that the part of each prediction matching the
     * query is shown in bold.
     */
    private StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_manual_location, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.locationName.setText(predictions.get(position).getFullText(boldSpan));
        holder.locationName.setOnClickListener(v -> {
            // Reads the position at click time, since the bound position can be stale after the
            // list changes. When the row no longer has a valid position, NO_POSITION is returned
            // and the click is dropped.
            int current = holder.getAdapterPosition();
            if (clickListener != null && current != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(predictions.get(current).getPlaceId());
            }

        });
    }

    @Override
    public int getItemCount() {
        return predictions.size();
    }

    public void setPredictions(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void clearPredictions() {
        this.predictions = new ArrayList<>();
        notifyDataSetChanged();
    }

    interface ItemClickListener {
        void onItemClick(String prediction);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.locationName)
        TextView locationName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
