/*
 * Renders ToggleItem language choices in a RecyclerView, one row per item, with a radio button
 * that follows each item's enabled flag. It stores the list it was given rather than a copy, so
 * changes made to those items elsewhere appear once their rows are rebound. A tap anywhere on a
 * row reports that row's position to the listener.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.settings.model.ToggleItem;

import java.util.List;

public class LanguageSettingsAdapter extends RecyclerView.Adapter<LanguageSettingsAdapter.ViewHolder> {
    private OnLanguageClickListener listener;
    private List<ToggleItem> languages;

    public LanguageSettingsAdapter(@NonNull List<ToggleItem> languages,
                                   @NonNull OnLanguageClickListener listener) {
        this.languages = languages;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {
        // Label goes to languageName and key to nativeName; the click listener below captures the
        // position passed to this bind, so a rebind is what refreshes it.
        viewHolder.languageName.setText(languages.get(position).getLabel());
        viewHolder.nativeName.setText(languages.get(position).getKey());
        viewHolder.languageStatus.setChecked(languages.get(position).isEnabled());
        viewHolder.rootLayout.setOnClickListener(v -> listener.onLanguageSelected(position));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is passed only so the row gets layout params from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language_settings, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife fills its
     * fields during construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView languageName;
        TextView nativeName;
        AppCompatRadioButton languageStatus;
        ConstraintLayout rootLayout;

        public ViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by LanguageSettingsFragment, which forwards each position to the presenter.
     */
    interface OnLanguageClickListener {
        void onLanguageSelected(int position);
    }
}
