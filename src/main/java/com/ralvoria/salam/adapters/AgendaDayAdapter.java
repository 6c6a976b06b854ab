/*
 * Lists one day's Event items in a RecyclerView, each row with a type icon, a title, an optional
 * time and a divider. Row taps are reported to the OnClickInterface given at construction.
 * onBindViewHolder picks the icon drawable from the event's type string, scans the event's details
 * for a Time entry, and registers a click listener that carries the row position. changeData swaps
 * in a new list and has every visible row rebound.
 */
package com.ralvoria.salam.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.data.adminModel.Detail;
import com.ralvoria.salam.data.adminModel.Event;

import java.util.ArrayList;

public class AgendaDayAdapter extends RecyclerView.Adapter<AgendaDayAdapter.ViewHolder> {

    private ArrayList<Event> events;
    private OnClickInterface onClickInterface;
    private Context context;

    public interface OnClickInterface {
        void onItemClicked(int position);
    }

    public AgendaDayAdapter(ArrayList<Event> list, OnClickInterface onClickInterface, Context context) {
        this.events = list;
        this.onClickInterface = onClickInterface;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.day_agenda_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // resourceImageId stays 0 for any type not listed in the switch, and getIdentifier also
        // gives 0 when the drawable name is not found. In both cases the icon keeps whatever image
        // the recycled row had. "Visit" reuses the lecture icon.
        int resourceImageId = 0;
        switch (events.get(position).getType()) {
            case "Meal":
                resourceImageId = context.getResources().getIdentifier("icon_agenda_meal_big",
                        "drawable", context.getPackageName());
                break;
            case "Lecture":
                resourceImageId = context.getResources().getIdentifier("icon_agenda_lecture_big",
                        "drawable", context.getPackageName());
                break;
            case "Visit":
                resourceImageId = context.getResources().getIdentifier("icon_agenda_lecture_big",
                        "drawable", context.getPackageName());
                break;
            case "Event":
                resourceImageId = context.getResources().getIdentifier("icon_agenda_date_big",
                        "drawable", context.getPackageName());
                break;
        }

        if (resourceImageId != 0) {
            holder.iconDayAgenda.setImageResource(resourceImageId);
        }

        // The time is shown only if some detail's name equals "Time" exactly, and the loop stops
        // at the first match. Each non-matching detail before it sets the time view to GONE, so a
        // list with no Time entry ends up hidden. For example, details [Place, Time] first hide
        // the view, then show it with Time's value.
        if (events.get(position).getDetails().getList() != null
                && !events.get(position).getDetails().getList().isEmpty()) {
            for (Detail details: events.get(position).getDetails().getList()) {
                if(details.getName().equals("Time")) {
                    holder.mTime.setVisibility(View.VISIBLE);
                    holder.mTime.setText(details.getValue());
                    break;
                } else holder.mTime.setVisibility(View.GONE);
            }
        } else holder.mTime.setVisibility(View.GONE);

        holder.itemName.setText(events.get(position).getTitle());

        // The listener captures the position passed to this bind, so a tap reports the index the
        // row had when it was last bound. Each bind replaces the previous listener.
        holder.dayAgendaRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickInterface.onItemClicked(position);
            }
        });

        // The last row hides its divider. Other rows show it explicitly, because the holder may
        // have been the last row before.
        if (position == events.size()-1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * Replaces the list reference and asks the RecyclerView to rebind all rows. getItemCount reads
     * the new list from then on.
     */
    public void changeData(ArrayList<Event> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iconDayAgenda)
        ImageView iconDayAgenda;
        @Bind(R.id.itemName)
        TextView itemName;
        @Bind(R.id.dayAgendaRoot)
        RelativeLayout dayAgendaRoot;
        @Bind(R.id.divider)
        ImageView divider;
        @Bind(R.id.time)
        TextView mTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
