/*
 * Requests the list presenter makes of its page: show items, open the picker or a prayer's
 * settings, ask for permission, and show location or GPS messages.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import java.util.List;

interface PrayersListView {
    void showPrayers(List<PrayerItem> prayers);
    void openLocationPicker();
    void openPrayerSettings(PrayerItem item, int position);
    void requestPermission();
    void showGpsSettingsDialog();
    void showGpsUnavailable();
    void showLocationMethodDialog();
}
