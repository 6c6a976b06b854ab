/*
 * Shows timeline items in a RecyclerView, choosing each item's layout from its timeline type id
 * and filling whichever optional views that layout has. The type id doubles as the view type, so
 * onCreateViewHolder and onBindViewHolder both index AppConstants.TimelineType.values() with it.
 * Each holder forwards a click on its root to the listener. The item list is shared with the
 * caller, and replaceItems rewrites it in place.
 */
package com.ralvoria.salam.presentation.timeline;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.presentation.common.view.CacheImageView;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.callback.TimelineItemListener;

import java.util.List;

public class PhaseItemsAdapter extends RecyclerView.Adapter<PhaseItemsAdapter.ViewHolder> {

    private Context context;

    private List<TimelineItem> items;
    private TimelineItemListener listener;

    public PhaseItemsAdapter(List<TimelineItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned id must be a valid TimelineType ordinal, because onCreateViewHolder maps it
        // back with values()[viewType].
        return items.get(position).getTimelineTypeId();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        ConstraintLayout root;

        TextView itemTitle;

        @Nullable
        TextView itemDescription;

        @Nullable
        TextView message;

        @Nullable
        CacheImageView itemImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only layouts with a root_layout view get a click handler; items inflated without one
            // are not clickable.
            if (root != null)
                root.setOnClickListener(v -> {
                    // The position is read at click time rather than bind time, so a holder reused
                    // for another item reports the right one. NO_POSITION means the holder is not
                    // currently laid out for any item.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onTimelineItem(items.get(position));
                    }
                });
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();

        View view;
        // For example, a TENT_TIMELINE_TYPE item gets item_phase_timeline_action and DUMMY gets
        // item_phase. SECTION_TIMELINE_TYPE, or any type not listed, lands on the section layout.
        switch (AppConstants.TimelineType.values()[viewType]) {
            case SECTION_TIMELINE_TYPE:
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_phase_timeline_section, parent, false);
                break;
            case TAWAF_TIMELINE_TYPE:
            case SAII_TIMELINE_TYPE:
            case DUA_TIMELINE_TYPE:
            case LIST_TIMELINE_TYPE:
            case HOTEL_TIMELINE_TYPE:
            case TENT_TIMELINE_TYPE:
            case DUA_LIST_TIMELINE_TYPE:
            case MAP_TIMELINE_TYPE:
            case CHECK_LIST_TIMELINE_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.item_phase_timeline_action, parent, false);
                break;
            case DUMMY:
                view = LayoutInflater.from(context).inflate(R.layout.item_phase, parent, false);
                break;
        }

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemTitle.setText(items.get(position).getTitle());

        if (holder.itemDescription != null) {
            // An empty description hides the view instead of leaving a blank gap. The else branch
            // also resets a recycled holder that last showed a description.
            if (items.get(position).getDescription().length() > 0) {
                holder.itemDescription.setVisibility(View.VISIBLE);
                holder.itemDescription.setText(items.get(position).getDescription());
            } else {
                holder.itemDescription.setVisibility(View.GONE);
            }
        }

        if (holder.itemImage != null) {
            // When the media is null, the drawable from an earlier bind is cleared.
            if (items.get(position).getMedia() != null)
                holder.itemImage.setImageDrawable(items.get(position).getMedia());
            else
                holder.itemImage.setImageDrawable((Drawable) null);
        }

        if (holder.message != null) {

            // The message is made visible first because holders are recycled: a view hidden for a
            // hotel item would otherwise stay hidden when the holder is reused for a dua item.
            holder.message.setVisibility(View.VISIBLE);
            // Types not listed here, such as SECTION_TIMELINE_TYPE, keep the message visible with
            // whatever text it already holds.
            switch (AppConstants.TimelineType.values()[items.get(position).getTimelineTypeId()]) {
                case TAWAF_TIMELINE_TYPE:
                case SAII_TIMELINE_TYPE:
                    holder.message.setText(R.string.start);
                    break;
                case DUA_TIMELINE_TYPE:
                    holder.message.setText(R.string.say_this);
                    break;
                case LIST_TIMELINE_TYPE:
                case CHECK_LIST_TIMELINE_TYPE:
                case DUA_LIST_TIMELINE_TYPE:
                    holder.message.setText(R.string.view_list);
                    break;
                case HOTEL_TIMELINE_TYPE:
                case TENT_TIMELINE_TYPE:
                case MAP_TIMELINE_TYPE:
                    holder.message.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setListener(TimelineItemListener listener) {
        this.listener = listener;
    }

    public void replaceItems(List<TimelineItem> newItems) {
        // Clears and refills the same list that was given to the constructor, so that list must be
        // mutable. newItems must also be a different list, or clear() would empty it before addAll
        // runs.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

}
