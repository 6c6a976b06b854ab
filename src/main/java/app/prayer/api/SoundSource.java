/*
 * Declares access to prayer sounds and ringtones. Sounds can be listed per prayer or by age,
 * looked up by text, or saved as a path for a prayer, and ringtones are loaded through
 * ResultCallback. Lookups return a Sound or a list directly, while saves and ringtone fetches
 * report back through callbacks. SoundPrayer chooses the prayer, with ALL added before the
 * individual prayers, and SoundAge chooses an age bound.
 */
package app.prayer.api;

import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import common.async.callback.ResultCallback;

import java.util.List;

public interface SoundSource {

    List<Sound> getSoundsForPrayer(SoundPrayer prayer);

    void fetchRingtone(SoundPrayer prayer, ResultCallback<Ringtone> callback);

    @Deprecated void clearSoundDeprecated(SoundPrayer prayer);

    Sound getSound(SoundPrayer prayer, String text);

    void saveSound(SoundPrayer prayer, String path, EmptyCallback callback);

    void fetchRingtones(ResultCallback<List<Ringtone>> callback);

    List<Sound> getSoundsByAge(SoundAge olderThan);

    @Deprecated int getPrayerIndex(SoundPrayer prayer);

    /**
     * The three bounds run from newest to oldest: two days, one week, two weeks.
     */
    enum SoundAge {
        TWO_DAYS_AGO,
        A_WEEK_AGO,
        TWO_WEEKS_AGO
    }

    /**
     * ALL is first, so ordinal() gives IMSAK 1 here but 0 in PrayerSettings.PrayerName. The two
     * enums cannot be matched by ordinal.
     */
    enum SoundPrayer {
        ALL,
        IMSAK,
        FAJR,
        SUNRISE,
        DHUHR,
        ASR,
        MAGHRIB,
        ISHA
    }

    /**
     * Forwards to the deprecated getPrayerIndex, so calling getSoundIndex still runs that
     * deprecated method's implementation.
     */
    default int getSoundIndex(SoundPrayer prayer) {
        return getPrayerIndex(prayer);
    }

    /**
     * Only returns getSoundsForPrayer for the same prayer.
     */
    default List<Sound> getPrayerRingtones(SoundPrayer prayer) {
        return getSoundsForPrayer(prayer);
    }
}
