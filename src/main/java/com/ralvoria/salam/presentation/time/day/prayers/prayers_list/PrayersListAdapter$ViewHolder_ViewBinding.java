/*
 * Fills the five view fields of a PrayersListAdapter row holder from the inflated row and nulls
 * them on unbind. The adapter relies on them being set once the holder's constructor returns.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PrayersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrayersListAdapter.ViewHolder target;

  @UiThread
  public PrayersListAdapter$ViewHolder_ViewBinding(PrayersListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a bad
    // layout fails when the holder is built, not when it is bound.
    target.prayerIcon = Utils.findRequiredViewAsType(source, R.id.prayerIcon, "field 'prayerIcon'", ImageView.class);
    target.prayerName = Utils.findRequiredViewAsType(source, R.id.prayerName, "field 'prayerName'", TextView.class);
    target.prayerTime = Utils.findRequiredViewAsType(source, R.id.prayerTime, "field 'prayerTime'", TextView.class);
    target.prayerNotificationStatusIcon = Utils.findRequiredViewAsType(source, R.id.prayerNotificationStatusIcon, "field 'prayerNotificationStatusIcon'", ImageView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrayersListAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prayerIcon = null;
    target.prayerName = null;
    target.prayerTime = null;
    target.prayerNotificationStatusIcon = null;
    target.rootLayout = null;
  }
}
