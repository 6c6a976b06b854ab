/*
 * Shows a day's prayers as rows. The constructor keeps only items whose getShouldShow() is true,
 * and onCreateViewHolder inflates a row and records the context. onBindViewHolder then fills name,
 * localized time, icon and a notification icon, and forwards row taps to the single listener set
 * through setOnPrayerClickListener.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.presentation.common.utils.AppUtils;
import com.ralvoria.salam.presentation.common.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class PrayersListAdapter extends RecyclerView.Adapter<PrayersListAdapter.ViewHolder> {

    /**
     * The adapter's own list. The caller's list is only read, so adding or removing items there
     * later does not change the rows, though the PrayerItem objects are shared.
     */
    private List<PrayerItem> prayers = new ArrayList<>();
    private Context context;
    private OnPrayerClickListener clickListener;

    public PrayersListAdapter(List<PrayerItem> prayers) {
        // A null list leaves the adapter empty. For example, five items with the third hidden give
        // four rows.
        if (prayers != null) {
            for (int i = 0; i < prayers.size(); i++) {
                if (prayers.get(i).getShouldShow()) {
                    this.prayers.add(prayers.get(i));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.prayerName.setText(prayers.get(position).getPrayerName());
        holder.prayerTime.setText(AppUtils.toLocalDigits(prayers.get(position).getPrayerTime()));
        // context is set in onCreateViewHolder, which RecyclerView runs for a holder before
        // binding it.
        holder.prayerIcon.setImageDrawable(UiUtils.loadDrawableByName(context, prayers.get(position).getIconName()));
        holder.rootLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                // Reports the item's getPosition() rather than the row index, which stops matching
                // the presenter's unfiltered list once hidden items are dropped. A null listener
                // makes the tap do nothing.
                clickListener.onPrayerClick(prayers.get(position).getPosition());
            }
        });
        // There are three notification states by ringtone path: null gives the plain icon in
        // not_active, an empty path gives the blocked icon in colorPrimary, and any other path
        // gives the plain icon in colorPrimary.
        if (prayers.get(position).getRingtonePath() == null) {
            holder.prayerNotificationStatusIcon.setImageResource(R.drawable.notifications);
            ImageViewCompat.setImageTintList(holder.prayerNotificationStatusIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.not_active)));
        } else if (prayers.get(position).getRingtonePath().length()==0) {
            holder.prayerNotificationStatusIcon.setImageResource(R.drawable.notificationsblocked);
            ImageViewCompat.setImageTintList(holder.prayerNotificationStatusIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        } else {
            holder.prayerNotificationStatusIcon.setImageResource(R.drawable.notifications);
            ImageViewCompat.setImageTintList(holder.prayerNotificationStatusIcon, ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
        }
    }

    @Override
    public int getItemCount() {
        return prayers.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_prayers, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView prayerIcon;
        TextView prayerName;
        TextView prayerTime;
        ImageView prayerNotificationStatusIcon;
        LinearLayout rootLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnPrayerClickListener(OnPrayerClickListener listener) {
        clickListener = listener;
    }

    interface OnPrayerClickListener {
        void onPrayerClick(int position);
    }

}
