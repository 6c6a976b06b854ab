/*
 * Shows one row per ToggleItem, with its label and a checkbox that mirrors isEnabled. A click
 * anywhere on a row is reported to the listener as that row's position. The adapter never changes
 * the items itself, so any toggling is up to the listener.
 */
package com.ralvoria.salam.presentation.topics.news.topics_language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

public class TopicsLanguageSettingsAdapter extends RecyclerView.Adapter<TopicsLanguageSettingsAdapter.ViewHolder> {

    private List<ToggleItem> languages;
    private OnLanguageClickListener listener;

    public TopicsLanguageSettingsAdapter(@NonNull List<ToggleItem> languages, @NonNull OnLanguageClickListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    public interface OnLanguageClickListener {
        void onLanguageClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.languageName.setText(languages.get(position).getLabel());
        // Set on every bind because holders are reused; a recycled row would otherwise keep the
        // previous item's check state.
        holder.languageStatus.setChecked(languages.get(position).isEnabled());
        // The position is captured at bind time and is the index into languages, so tapping the
        // third row reports 2.
        holder.rootLayout.setOnClickListener(v -> listener.onLanguageClick(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_topic_language, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout rootLayout;
        TextView languageName;
        CheckBox languageStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
