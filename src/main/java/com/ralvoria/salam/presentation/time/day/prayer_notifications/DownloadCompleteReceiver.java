/*
 * Turns every broadcast it receives into a download-complete call on the activity's presenter
 * without reading the intent. The activity registers it between start and stop.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {

    final PrayerNotificationsActivity activity;

    DownloadCompleteReceiver(PrayerNotificationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.presenter.onDownloadComplete();
    }
}
