/*
 * Binds the two spinner fields of the notifications activity after the parent binder has bound the
 * fields it inherits, and clears both on unbind so the activity stops holding those views.
 */
package com.ralvoria.salam.activities;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;

public class PrayerNotificationsActivity$$ViewBinder<T extends PrayerNotificationsActivity>  extends BaseAnalyticsActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.prayersSpn, "field 'prayersSpn'");
        target.prayersSpn = finder.castView(view, R.id.prayersSpn, "field 'prayersSpn'");
        // The view id here is prayersSoundSpn, but the field it fills is prayersRingtoneSpn.
        view = (View) finder.findRequiredView(source, R.id.prayersSoundSpn, "field 'prayersRingtoneSpn'");
        target.prayersRingtoneSpn = finder.castView(view, R.id.prayersSoundSpn, "field 'prayersRingtoneSpn'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.prayersSpn = null;
        target.prayersRingtoneSpn = null;
    }
}
