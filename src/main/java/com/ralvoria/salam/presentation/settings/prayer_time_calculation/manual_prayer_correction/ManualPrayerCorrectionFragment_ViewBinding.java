/*
 * Binds the fragment's RecyclerView by id at construction and sets it back to null on unbind,
 * which may run only once.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ManualPrayerCorrectionFragment_ViewBinding implements Unbinder {
	private ManualPrayerCorrectionFragment target;

	@UiThread
	public ManualPrayerCorrectionFragment_ViewBinding(ManualPrayerCorrectionFragment target, View source) {
		this.target = target;

		// Throws at bind time if the layout has no view with this id or that view is not a
		// RecyclerView.
		target.manualPrayerCorrectionList = Utils.findRequiredViewAsType(source, R.id.manualPrayerCorrectionList, "field 'manualPrayerCorrectionList'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ManualPrayerCorrectionFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the field drops the fragment's reference to the list view; target was already
		// set to null above, so a repeat call throws.
		target.manualPrayerCorrectionList = null;
	}
}
