/*
 * Binds the three views of one correction row into the adapter's row holder by id when the holder
 * is built, and sets those fields back to null on unbind.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class ManualPrayerCorrectionAdapter$ViewHolder_ViewBinding implements Unbinder {
	private ManualPrayerCorrectionAdapter.ViewHolder target;

	@UiThread
	public ManualPrayerCorrectionAdapter$ViewHolder_ViewBinding(ManualPrayerCorrectionAdapter.ViewHolder target, View source) {
		this.target = target;

		// Each lookup fails at bind time if the layout lacks the id or the view has another type;
		// the quoted field name only labels that error.
		target.prayerName = Utils.findRequiredViewAsType(source, R.id.prayerName, "field 'prayerName'", TextView.class);
		target.prayerAdjustment = Utils.findRequiredViewAsType(source, R.id.prayerAdjustment, "field 'prayerAdjustment'", TextView.class);
		target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ManualPrayerCorrectionAdapter.ViewHolder target = this.target;
		// Reading target and setting it to null before the fields are cleared makes a second
		// unbind throw instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.prayerName = null;
		target.prayerAdjustment = null;
		target.rootLayout = null;
	}
}
