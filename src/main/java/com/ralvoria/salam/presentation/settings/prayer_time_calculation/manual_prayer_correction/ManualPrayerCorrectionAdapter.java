/*
 * Shows stored minute adjustments as rows, each with a prayer name and, when set, its offset in
 * minutes, and reports row taps by position to a listener. Both the constructor and updatePrayers
 * drop the list's first entry, so row p shows stored entry p+1, and callers map positions back
 * with that offset. The context used to fetch the minutes label is captured in onCreateViewHolder.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.List;

public class ManualPrayerCorrectionAdapter extends RecyclerView.Adapter<ManualPrayerCorrectionAdapter.ViewHolder> {
	private List<PrayerMinuteToAdd> prayers;
	private OnItemClickListener listener;
	private Context context;

	public ManualPrayerCorrectionAdapter(@NonNull List<PrayerMinuteToAdd> prayers, @NonNull OnItemClickListener listener) {
		// The caller's list is kept as given, so the removal below changes that list; it must hold
		// at least one entry or remove(0) throws IndexOutOfBoundsException.
		this.prayers = prayers;
		// The first stored entry is not shown in the list
		this.prayers.remove(0);
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		holder.prayerName.setText(prayers.get(position).getPrayerName());
		// Zero means no adjustment and shows an empty label; a value of 5 shows 5 followed by the
		// minutes string, passed through toLocalDigits.
		if (prayers.get(position).getMinuteToAdd() != 0) {
			holder.prayerAdjustment.setText(AppUtils.toLocalDigits(prayers.get(position).getMinuteToAdd() + " " + context.getResources().getString(R.string.event_countdown_minutes)));
		} else {
			holder.prayerAdjustment.setText("");
		}
		// The lambda captures the position given to this bind; notifyDataSetChanged in
		// updatePrayers rebinds rows, so positions are refreshed after each update.
		holder.rootLayout.setOnClickListener(v -> {
			listener.onItemClick(position);
		});
	}

	@Override
	public int getItemCount() {
		return prayers.size();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
			.inflate(R.layout.item_prayer_correction, parent, false);
		// Kept for the string lookup in onBindViewHolder; RecyclerView creates a holder before
		// binding it, so this is set before first use.
		context = parent.getContext();
		return new ViewHolder(view);
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		TextView prayerName;

		TextView prayerAdjustment;

		LinearLayout rootLayout;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position);
	}

	public void updatePrayers(List<PrayerMinuteToAdd> prayers) {
		this.prayers = prayers;
		this.prayers.remove(0);
		notifyDataSetChanged();
	}
}
