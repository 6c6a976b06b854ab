/*
 * Shows a single-choice list of setting labels as radio-button rows and reports taps to a
 * listener. items gives each row's label and options gives each row's enum value. selected marks
 * the checked row by its ordinal, so options[i].ordinal() must equal i for the check mark to land
 * on the tapped row. A tap reports the position, moves selected to that row's option and rebinds
 * the old and new rows.
 */
package com.ralvoria.salam.presentation.settings.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

import java.util.List;

public class SelectedSettingAdapter extends RecyclerView.Adapter<SelectedSettingAdapter.ViewHolder> {

    private Enum[] options;
    private Enum selected;
    private List<String> items;
    private SettingSelectionListener listener;

    public SelectedSettingAdapter(@NonNull List<String> items, Enum[] options, Enum selected,
                                  @NonNull SettingSelectionListener listener) {
        this.items = items;
        this.options = options;
        this.selected = selected;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.selectedSettingText.setText(items.get(position));
        // selected must not be null, or binding throws NullPointerException.
        holder.selectedSettingStatus.setChecked(position == selected.ordinal());
        holder.rootLayout.setOnClickListener(view -> {
            // Rebind both the new and the previously selected row
            int oldSelection = selected.ordinal();
            // For example, with selected at ordinal 1, tapping row 2 reports 2, sets selected to
            // options[2] and rebinds rows 2 and 1. Tapping the row that is already checked rebinds
            // that row twice. The listener runs before selected changes.
            listener.onSettingSelected(position);
            selected = options[position];
            notifyItemChanged(position);
            notifyItemChanged(oldSelection);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the item_hijri_date_adjustment layout, which must hold the three ids the
        // binding looks up. attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_hijri_date_adjustment, viewGroup, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView selectedSettingText;
        AppCompatRadioButton selectedSettingStatus;
        LinearLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface SettingSelectionListener {
        void onSettingSelected(int position);
    }
}
