/*
 * Screen operations the presenter drives: playback, list refresh, download enqueueing, receiver
 * registration, reminder tracking and closing. PrayerNotificationsActivity implements all of them.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import android.net.Uri;

import com.ralvoria.salam.framework.data.prayer.Sound;

import java.util.List;

interface NotificationsView {
    void close();

    void playLocalFile(String path);

    void playUri(Uri uri);

    void refreshItem(int position);

    void registerDownloadReceiver();

    void unregisterDownloadReceiver();

    /**
     * Returns the download id, or 0 when nothing was enqueued.
     */
    long enqueueRingtoneDownload(String downloadUrl);

    void trackReminderSwitch(int prayerIndex, boolean changed);

    void showSounds(List<Sound> sounds, int selectedIndex);

    void stopPlayback();
}
