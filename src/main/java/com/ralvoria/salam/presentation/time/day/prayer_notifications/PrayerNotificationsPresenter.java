/*
 * Actions the activity forwards to its presenter: loading a prayer, sound taps, closing, download
 * start and completion, permission retries, screen start and stop, and stopping playback.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

public interface PrayerNotificationsPresenter {

    void loadPrayer(PrayerItem prayerItem, int index);

    void onSoundSelected(String root, int soundIndex, int event);

    void onClose();

    void onDownloadComplete();

    void setDownloadIndex(int downloadIndex);

    void onStart();

    void onActivityStop();

    long startDownload(String downloadUrl);

    void retryDownload();

    void stopPlayer();
}
