/*
 * Binds the activity's toolbar title, toolbar and sound list fields to views found by id under the
 * given root, and clears them on unbind. ButterKnife.bind in the activity's onCreate runs this
 * after setContentView.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvoria.salam.R;

public class PrayerNotificationsActivity_ViewBinding implements Unbinder {
    private PrayerNotificationsActivity target;

    @UiThread
    public PrayerNotificationsActivity_ViewBinding(PrayerNotificationsActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType fails, naming the quoted field, when an id is absent or the view
        // has another type.
        target.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.prayerSoundsList = Utils.findRequiredViewAsType(view, R.id.prayerSoundsList, "field 'prayerSoundsList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrayerNotificationsActivity target = this.target;
        // A second unbind throws, because the first one nulls target before clearing the fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.toolbarTitle = null;
        target.toolbar = null;
        target.prayerSoundsList = null;
    }
}
