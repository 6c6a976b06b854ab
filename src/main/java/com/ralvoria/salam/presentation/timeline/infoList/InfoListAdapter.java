/*
 * RecyclerView adapter that renders info list items as rows inflated from item_list. For the
 * checklist timeline type, each row shows a checkbox and the item's own icon. For other types the
 * checkbox is hidden and a bullet drawable is shown. A checkbox toggle notifies the listener,
 * updates the item, and redraws all rows.
 */
package com.ralvoria.salam.presentation.timeline.infoList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.InfoListItem;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.callback.ToggleListener;

import java.util.List;

public class InfoListAdapter extends RecyclerView.Adapter<InfoListAdapter.InfoListItemViewHolder> {

    /**
     * Compared against TimelineType ordinals, so it holds an ordinal rather than an enum value.
     */
    private int timelineType;
    private List<InfoListItem> items;
    private ToggleListener checkListener;
    /**
     * Set in onCreateViewHolder, which always runs before a row is bound, and read in the bullet
     * branch of onBindViewHolder.
     */
    private Context context;

    public InfoListAdapter(List<InfoListItem> items, int timelineType) {

        this.items = items;
        this.timelineType = timelineType;
    }

    @Override
    public int getItemCount() {

        // items must be non-null. An empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull InfoListItemViewHolder holder, int position) {

        holder.title.setText(items.get(position).getTitle());

        if(timelineType == AppConstants.TimelineType.CHECK_LIST_TIMELINE_TYPE.ordinal()) {
            holder.itemCheck.setVisibility(View.VISIBLE);
            // a recycled holder still carries the listener of its previous position
            holder.itemCheck.setOnCheckedChangeListener(null);
            // With the old listener removed, setChecked here does not report a toggle the user
            // never made.
            holder.itemCheck.setChecked(items.get(position).isChecked());
            holder.icon.setImageDrawable(items.get(position).getIcon());

            if(checkListener != null) {

                // On a toggle, the listener gets the bound position first, then the item records
                // the new state. notifyDataSetChanged then rebinds every row from the updated
                // items.
                holder.itemCheck.setOnCheckedChangeListener((view, isChecked) -> {
                    checkListener.onToggled(position, isChecked);
                    items.get(position).setChecked(isChecked);
                    notifyDataSetChanged();
                });
            }
        }
        else {
            holder.itemCheck.setVisibility(View.GONE);
            holder.icon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.list_bullet));
        }
    }

    @NonNull
    @Override
    public InfoListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent's context is kept for the drawable lookup in onBindViewHolder.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list, parent, false);
        return new InfoListItemViewHolder(view);
    }

    public void setCheckListener(ToggleListener listener) {

        checkListener = listener;
    }

    class InfoListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.itemCheck)
        CheckBox itemCheck;
        @BindView(R.id.icon)
        CacheImageView icon;

        public InfoListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four BindView fields of this holder from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
