package com.ralvoria.salam.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.NotificationSpan;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.api.Notification;
import com.ralvoria.salam.util.Utils;
import com.ralvoria.salam.views.CircleTransformBorder;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * RecyclerView adapter for the notification list. A row tap is reported to onClickInterface by
 * adapter position, not by item.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * Times must match this pattern: date, a literal T, time with milliseconds, then a numeric
     * offset such as +0300. parseDateTime throws IllegalArgumentException on any other shape, and
     * that aborts the bind.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private final Context context;
    private List<Notification> notifications;
    private Profile profile;
    private onClickInterface onClickInterface;

    public NotificationsAdapter(Context context, List<Notification> notifications, onClickInterface onClickInterface) {
        this.context = context;
        this.notifications = notifications;
        this.profile = Profile.getInstance(context);
        this.onClickInterface = onClickInterface;
    }

    /**
     * Picks the icon Picasso shows while loading and on error. Prayer, event and newSocialDua
     * types get their own icon; any other type gets the avatar placeholder. A null type throws
     * here.
     */
    private int setAvatatImage(int position) {
        return getItem(position).getType().equals("prayer") ? R.drawable.icon_notification_prayer_2x :
                getItem(position).getType().equals("event") ? R.drawable.icon_notification_event_2x :
                        (notifications != null && !notifications.isEmpty()) && notifications.get(position).getType().equals("newSocialDua") ? R.drawable.icon_notification_socialdua_2x :
                                R.drawable.icon_avatar_placeholder;
    }

    public Notification getItem(int position) {

        return notifications.get(position);

    }

    @Override
    public NotificationsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        return new NotificationsAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotificationsAdapter.ViewHolder holder, final int position) {

        // An empty type gets a fixed icon and never reaches the switch. A null type would throw
        // NullPointerException in both the check and the switch.
        if (getItem(position).getType().isEmpty()) {
            holder.profilePicNotifications.setImageResource(R.drawable.icon_tabbar_umrah_active2x);
        } else {

            // The four "open..." types use bundled icons. Every other type loads the sender's
            // avatar, so it needs getData().getFrom() to be non-null.
            switch (getItem(position).getType()) {

                case "openSocialDua":
                    holder.profilePicNotifications.setImageResource(R.drawable.icon_notification_socialdua_2x);
                    break;
                case "openQuranPlanner":
                    holder.profilePicNotifications.setImageResource(R.drawable.icon_notification_quran_blue);
                    break;
                case "openTourGroupChange":
                    holder.profilePicNotifications.setImageResource(R.drawable.icon_notification_dometours);
                    break;
                case "openTourGroupGeneric":
                    holder.profilePicNotifications.setImageResource(R.drawable.icon_notification_dometours);
                    break;
                default:
                    // The stored avatar is prefixed with "http:", so it is expected to begin with
                    // "//".
                    Picasso.with(context).load("http:" + getItem(position).getData().getFrom().getAvatar())
                            .error(setAvatatImage(position))
                            .placeholder(setAvatatImage(position))
                            .transform(new CircleTransformBorder())
                            .into(holder.profilePicNotifications);
                    break;
            }


        }


        DateTime date = formatter.parseDateTime(getItem(position).getTime());
        String dateString = Utils.formatDate(date.toDate(), false, context);
        holder.notificationTimeText.setText(dateString);
        holder.notificationTimeText.setTypeface(SalamApplication.LIGHT);

        // This is the same four-type list as the switch above; keep the two in sync. These types
        // take their text from data.getMessage(), all others from getMessageWhole().
        if (!getItem(position).getType().equals("openSocialDua") && !getItem(position).getType().equals("openQuranPlanner")
                && !getItem(position).getType().equals("openTourGroupChange") && !getItem(position).getType().equals("openTourGroupGeneric")) {
            holder.textNotification.setText(getItem(position).getMessageWhole());
        } else {
            holder.textNotification.setText(getItem(position).getData().getMessage());

        }
        holder.textNotification.setTypeface(SalamApplication.LIGHT);
        // Both branches are set because holders are recycled; otherwise a read row could keep an
        // unread dot.
        if (getItem(position).getRead()) {
            holder.notificationDot.setVisibility(View.INVISIBLE);
        } else {
            holder.notificationDot.setVisibility(View.VISIBLE);
        }

        // This wraps the text set just above, so it must come after setText.
        Spannable spans = Spannable.Factory.getInstance().newSpannable(holder.textNotification.getText());

        NotificationSpan notificationSpan = new NotificationSpan(context, profile, getItem(position), spans, holder.textNotification);
        notificationSpan.setSpans();

        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickInterface.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    /**
     * Keeps the given list reference and redraws every row.
     */
    public void swapItems(List<Notification> tempNotifications) {
        this.notifications = tempNotifications;
        notifyDataSetChanged();
    }

    public interface onClickInterface {
        public void onItemClick(int position);
    }

    /**
     * ButterKnife fills the fields from the row view when the holder is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.profilePicNotifications) ImageView profilePicNotifications;
        @Bind(R.id.textNotification) TextView textNotification;
        @Bind(R.id.notificationTimeText) TextView notificationTimeText;
        @Bind(R.id.newNotificationDot) ImageView notificationDot;
        @Bind (R.id.firstLayout) RelativeLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
