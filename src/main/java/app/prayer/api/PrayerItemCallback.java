/*
 * Receives prayer updates: a sound chosen for a prayer item or a title, given as a
 * SoundSource.SoundPrayer with its URI, and a replaced list of prayer items.
 */
package app.prayer.api;

import android.net.Uri;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;

import java.util.List;

public interface PrayerItemCallback {
    void onPrayerSoundSelected(PrayerItem item, SoundSource.SoundPrayer prayer, Uri uri);
    void onPrayerSoundUri(String title, SoundSource.SoundPrayer prayer, Uri uri);
    void onPrayersUpdated(List<PrayerItem> items);
}
