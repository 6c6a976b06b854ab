/*
 * Lists one event's alert options. Only the first EventSettings in the list is read: the row count
 * is the size of its alert value list, and each row's icon is picked from its alert value at that
 * position. Row titles come from a string array resource, indexed by position. A click on a row
 * reports the row position to the listener, if one is set.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.EventSettings;

import java.util.List;

public class EventAlertsAdapter extends RecyclerView.Adapter<EventAlertsAdapter.ViewHolder> {

    private List<EventSettings> alerts;
    /**
     * This is captured from the parent in onCreateViewHolder, which RecyclerView runs before any
     * bind of that holder.
     */
    private Context context;
    private OnItemClickListener listener;


    public EventAlertsAdapter(List<EventSettings> theAlerts) {
        alerts = theAlerts;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // The string array needs at least getItemCount entries, otherwise this throws
        // ArrayIndexOutOfBoundsException.
        viewHolder.eventAlertOptionTitle.setText(context.getResources().getStringArray(R.array.event_alarm_array)[position]);
        viewHolder.rootLayout.setOnClickListener(v -> {
            if (this.listener != null) {
                // The position captured at bind time is reported.
                this.listener.onItemClick(position);
            }
        });

        // A value of 0 gives the normal icon tinted not_active, and 1 gives the blocked icon
        // tinted colorPrimary. Any other value, such as 2, falls to the last branch: the normal
        // icon in colorPrimary.
        if (alerts.get(0).getAlert_value(position) == 0) {
            Drawable d = AppCompatResources.getDrawable(context, R.drawable.notifications);
            DrawableCompat.setTint(d, ContextCompat.getColor(context, R.color.not_active));
            viewHolder.prayerNotificationStatusIcon.setImageDrawable(d);
        } else if (alerts.get(0).getAlert_value(position) == 1) {
            Drawable d = AppCompatResources.getDrawable(context, R.drawable.notificationsblocked);
            DrawableCompat.setTint(d, ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.prayerNotificationStatusIcon.setImageDrawable(d);
        } else {
            Drawable d = AppCompatResources.getDrawable(context, R.drawable.notifications);
            DrawableCompat.setTint(d, ContextCompat.getColor(context, R.color.colorPrimary));
            viewHolder.prayerNotificationStatusIcon.setImageDrawable(d);
        }
    }

    @Override
    public int getItemCount() {
        // get(0) throws on an empty list, which is why AlertsSubscriber only passes non-empty
        // lists.
        return alerts.get(0).getAlert_values().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_alerts, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        LinearLayout rootLayout;
        TextView eventAlertOptionTitle;
        ImageView prayerNotificationStatusIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnAlertClickListener(OnItemClickListener alertClickListener) {
        this.listener = alertClickListener;
    }

    interface OnItemClickListener {
        void onItemClick(int position);
    }
}
