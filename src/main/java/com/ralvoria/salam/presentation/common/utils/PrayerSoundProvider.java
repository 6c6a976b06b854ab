/*
 * Builds the lists of sounds a user can pick for each prayer notification and maps a stored URI
 * path back to one of those entries. getSoundsForPrayer always starts with the fixed entries off,
 * none and beep, then adds a set of adhans chosen by prayer. getSound rebuilds that list and
 * searches it. The deprecated clear and index methods forward each prayer to its own SettingsStore
 * call. Ringtone reads and writes go to the DataRepository, keyed by the enum name. getSoundsByAge
 * builds a separate list from the system notification sounds that RingtoneManager reports.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Ringtone;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;
import com.ralvoria.salam.presentation.constants.AppConstants;

import app.prayer.api.SoundSource;
import app.prayer.api.SettingsStore;
import app.repository.DataRepository;
import common.async.callback.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * provides mappings for sounds and conversions from index to uri
 */
public class PrayerSoundProvider implements SoundSource {

    /**
     * Used for localized titles, for resolving bundled resource names and for RingtoneManager.
     */
    private Context context;
    private SettingsStore settingsStore;
    private DataRepository ringtoneDataSource;


    /**
     * Only keeps the references; no work happens until a method is called.
     */
    public PrayerSoundProvider(Context context, DataRepository ringtoneDataSource, SettingsStore settingsStore) {
        this.context = context;
        this.ringtoneDataSource = ringtoneDataSource;
        this.settingsStore = settingsStore;
    }

    /**
     * find the sound of a prayer by its uri path
     * @param path uri path of the sound
     */
    @Override
    public Sound getSound(SoundPrayer prayer, String path) {

        List<Sound> sounds = getSoundsForPrayer(prayer);

        for (Sound s : sounds) {
            if (s.getUri() != null && Objects.equals(s.getUri().getPath(), path)) {
                return s;
            }
        }

        // unsupported sound, fall back to off

        Sound s = new Sound();
        // When nothing matches, a fresh off entry is returned: a null URI marked as downloaded,
        // the same as the off entry in the list.
        s.setTitle(context.getString(R.string.groupModeOFF));
        s.setUri(null);
        s.setDownloaded(true);
        return s;
    }


    /**
     * get preloaded sounds list based on prayer type
     */
    @Override
    public List<Sound> getSoundsForPrayer(SoundPrayer key) {

        // Positions in this list follow the add order: for ALL a blank entry comes first, then
        // off, none and beep, then the adhans. ALL therefore has every later entry one place
        // further down. Downloadable files are expected under a "WeSalam" folder in the public
        // Ringtones directory.
        List<Sound> sounds = new ArrayList<>();

        // where to save files in sd card
        String downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getPath() + "/WeSalam";

        // all
        if (key == SoundPrayer.ALL) {
            Sound sound = new Sound();
            sound.setTitle("");
            sound.setUri(null);
            // This blank-titled entry with a null URI is added only for ALL.
            sounds.add(sound);
        }
        // off
        Sound sound = new Sound();
        sound.setTitle(context.getString(R.string.groupModeOFF));
        // A null URI marks off. It is marked downloaded because there is no file to fetch.
        sound.setUri(null);
        sound.setDownloaded(true);
        sounds.add(sound);

        // none
        Sound noneSound = new Sound();
        noneSound.setTitle(context.getString(R.string.notif_none));
        // Uri.EMPTY rather than null keeps none distinct from off, both in getSound's search and
        // for callers that test the URI.
        noneSound.setUri(Uri.EMPTY);
        noneSound.setDownloaded(true);
        sounds.add(noneSound);

        // beep sound
        Sound beepSound = new Sound();
        beepSound.setTitle(context.getString(R.string.beep));
        // Bundled sounds get an android.resource URI from resourceUri and are always marked
        // downloaded.
        beepSound.setUri(resourceUri(R.raw.beep));
        beepSound.setDownloaded(true);
        sounds.add(beepSound);

        // sunrise and imsak get no adhan, fajr has its own list

         if (key == SoundPrayer.SUNRISE || key == SoundPrayer.IMSAK) {
        } else if (key == SoundPrayer.FAJR) {

             // bundled
             Sound fajir1 = new Sound();
             // Fajr gets four bundled adhans, one of them a Fajr-specific Madinah recording.
             // Sunrise and Imsak skip this block entirely and get only off, none and beep.
             fajir1.setTitle(context.getString(R.string.prayerNotificationsFrg_misharyAlafasy));
             fajir1.setUri(resourceUri(R.raw.mishary_alafasy_full));
             fajir1.setDownloaded(true);

             Sound fajir2 = new Sound();
             fajir2.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanMecca));
             fajir2.setUri(resourceUri(R.raw.adhan_mecca_full));
             fajir2.setDownloaded(true);

             Sound fajir3 = new Sound();
             fajir3.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanMadinaFajr));
             fajir3.setUri(resourceUri(R.raw.adhan_madinah_fajir_full));
             fajir3.setDownloaded(true);

             Sound fajir4 = new Sound();
             fajir4.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanMadinah));
             fajir4.setUri(resourceUri(R.raw.adhan_madinah_full));
             fajir4.setDownloaded(true);

             // downloadable

             Sound fajir5 = new Sound();
             fajir5.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanEqyptFajir));
             // Each downloadable entry uses the same file name twice: its URI is the local target
             // under downloadPath, its path is athanAudioUrl plus that name, and downloaded starts
             // false.
             fajir5.setUri(Uri.parse(downloadPath + "/Adhan_Egypt_Fajir_Full.mp3"));
             fajir5.setPath(AppConstants.athanAudioUrl+ "Adhan_Egypt_Fajir_Full.mp3" );
             fajir5.setDownloaded(false);

             Sound fajir6 = new Sound();
             fajir6.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanKuwaitFajir));
             fajir6.setUri(Uri.parse(downloadPath + "/Adhan_Kuwait_Fajir_Full.mp3"));
             fajir6.setPath(AppConstants.athanAudioUrl+ "Adhan_Kuwait_Fajir_Full.mp3" );
             fajir6.setDownloaded(false);

             Sound fajir7 = new Sound();
             fajir7.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanMansourFajir));
             fajir7.setUri(Uri.parse(downloadPath + "/Adhan_Mansour_Zahrani_Fajir_Full.mp3"));
             fajir7.setPath(AppConstants.athanAudioUrl+ "Adhan_Mansour_Zahrani_Fajir_Full.mp3" );
             fajir7.setDownloaded(false);

             Sound fajir8 = new Sound();
             fajir8.setTitle(context.getString(R.string.prayerNotificationsFrg_misharyFajir));
             fajir8.setUri(Uri.parse(downloadPath + "/Mishary_ALAfasy_Full.mp3"));
             fajir8.setPath(AppConstants.athanAudioUrl+ "Mishary_ALAfasy_Full.mp3" );
             fajir8.setDownloaded(false);

             Sound fajir9 = new Sound();
             fajir9.setTitle(context.getString(R.string.prayerNotificationsFrg_yusufIslam));
             fajir9.setUri(Uri.parse(downloadPath + "/Yusuf_Islam_Full.mp3"));
             fajir9.setPath(AppConstants.athanAudioUrl+ "Yusuf_Islam_Full.mp3" );
             fajir9.setDownloaded(false);

             Sound fajir10 = new Sound();
             fajir10.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanAlaqsa));
             fajir10.setUri(Uri.parse(downloadPath + "/Adhan_Alaqsa_Full.mp3"));
             fajir10.setPath(AppConstants.athanAudioUrl+ "Adhan_Alaqsa_Full.mp3" );
             fajir10.setDownloaded(false);

            // All four bundled entries come before the six downloadable ones, so for a prayer
            // other than ALL they fill positions 4 to 13.
            sounds.add(fajir1);
            sounds.add(fajir2);
            sounds.add(fajir3);
            sounds.add(fajir4);
            sounds.add(fajir5);
            sounds.add(fajir6);
            sounds.add(fajir7);
            sounds.add(fajir8);
            sounds.add(fajir9);
            sounds.add(fajir10);

        } else {

             // Every other prayer lands here, including ALL, since only Sunrise, Imsak and Fajr
             // are split out. That means three bundled and three downloadable adhans.
             Sound other1 = new Sound();
             other1.setTitle(context.getString(R.string.prayerNotificationsFrg_misharyAlafasy));
             other1.setUri(resourceUri(R.raw.mishary_alafasy_full));
             other1.setDownloaded(true);

             Sound other2 = new Sound();
             other2.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanMecca));
             other2.setUri(resourceUri(R.raw.adhan_mecca_full));
             other2.setDownloaded(true);

             Sound other3 = new Sound();
             other3.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanMadinah));
             other3.setUri(resourceUri(R.raw.adhan_madinah_full));
             other3.setDownloaded(true);

             // downloadable

             Sound other4 = new Sound();
             other4.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanEgypt));
             other4.setUri(Uri.parse(downloadPath + "/Adhan_Egypt_Full.mp3"));
             other4.setPath(AppConstants.athanAudioUrl+ "Adhan_Egypt_Full.mp3" );
             other4.setDownloaded(false);

             Sound other5 = new Sound();
             other5.setTitle(context.getString(R.string.prayerNotificationsFrg_yusufIslam));
             other5.setUri(Uri.parse(downloadPath + "/Yusuf_Islam_Full.mp3"));
             other5.setPath(AppConstants.athanAudioUrl+ "Yusuf_Islam_Full.mp3" );
             other5.setDownloaded(false);

             Sound other6 = new Sound();
             other6.setTitle(context.getString(R.string.prayerNotificationsFrg_adhanAlaqsa));
             other6.setUri(Uri.parse(downloadPath + "/Adhan_Alaqsa_Full.mp3"));
             other6.setPath(AppConstants.athanAudioUrl+ "Adhan_Alaqsa_Full.mp3" );
             other6.setDownloaded(false);

            sounds.add(other1);
            sounds.add(other2);
            sounds.add(other3);
            sounds.add(other4);
            sounds.add(other5);
            sounds.add(other6);
            }

        return sounds;
    }

    /**
     * clear sound
     */
    @Override
    @Deprecated
    public void clearSoundDeprecated(SoundPrayer key) {
        // Each prayer maps to its own SettingsStore clear method; any other value does nothing.
        switch (key) {
            case ALL:
                settingsStore.clearAllSounds();
                break;
            case IMSAK:
                settingsStore.clearImsakSound();
                break;
            case FAJR:
                settingsStore.clearFajrSound();
                break;
            case SUNRISE:
                settingsStore.clearSunriseSound();
                break;
            case DHUHR:
                settingsStore.clearDhuhrSound();
                break;
            case ASR:
                settingsStore.clearAsrSound();
                break;
            case MAGHRIB:
                settingsStore.clearMaghribSound();
                break;
            case ISHA:
                settingsStore.clearIshaSound();
                break;
            default:
                break;
        }
    }


    /**
     * get prayer index in list
     * @return the preference for the designated prayer as an int
     */
    @Override
    @Deprecated
    public int getPrayerIndex(SoundPrayer key) {
        // Unlike clearSoundDeprecated, a value without a mapping throws here instead of being
        // ignored.
        switch (key) {
            case ALL:
                return settingsStore.getAllSoundIndex();
            case IMSAK:
                return settingsStore.getImsakSoundIndex();
            case FAJR:
                return settingsStore.getFajrSoundIndex();
            case SUNRISE:
                return settingsStore.getSunriseSoundIndex();
            case DHUHR:
                return settingsStore.getDhuhrSoundIndex();
            case ASR:
                return settingsStore.getAsrSoundIndex();
            case MAGHRIB:
                return settingsStore.getMaghribSoundIndex();
            case ISHA:
                return settingsStore.getIshaSoundIndex();
            default:
                throw new RuntimeException("err: unknown indx");
        }
    }



    @Override
    public void fetchRingtone(SoundPrayer key, ResultCallback<Ringtone> callback) {
        // The enum name, for example "FAJR", is the storage key, matching the key saveSound writes
        // with.
        ringtoneDataSource.fetchRingtone(key.name(), callback);
    }

    @Override
    public void fetchRingtones(ResultCallback< List<Ringtone>> callback) {
        // Passes the callback to the repository unchanged.
        ringtoneDataSource.fetchRingtones(callback);
    }

    @Override
    public void saveSound(SoundPrayer key, String ringtone, EmptyCallback callback) {
        // Uses the same enum-name key as fetchRingtone, so a saved choice can be read back for
        // that prayer.
        ringtoneDataSource.saveSound(key.name(), ringtone, callback);
    }

    private Uri resourceUri(int resourceId) {
        Resources resources = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resourceId) + '/' +
                resources.getResourceTypeName(resourceId) + '/' +
                resources.getResourceEntryName(resourceId) );
    }

    /**
     * add system notification sounds
     * @return the given list with the system sounds appended
     */
    private List<Sound> addSystemRingtones(List<Sound>  sounds) {
        // Appends to the given list in place and returns that same list. Each notification sound
        // becomes an entry with its URI, the URI's path, its title and downloaded set to true.
        RingtoneManager ringtoneMgr = new RingtoneManager(context);

        ringtoneMgr.setType(RingtoneManager.TYPE_NOTIFICATION);
        Cursor alarmsCursor = ringtoneMgr.getCursor();

         while (alarmsCursor.moveToNext()) {
             String title = alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX);
             // After moveToNext, getPosition is the current row, which is the index
             // RingtoneManager expects for getRingtoneUri.
             Uri ringtoneUri = ringtoneMgr.getRingtoneUri(alarmsCursor.getPosition());
             Sound sound = new Sound();
             sound.setPath(ringtoneUri.getPath());
             sound.setTitle(title);
             sound.setUri(ringtoneUri);
             sound.setDownloaded(true);
             sounds.add(sound);
        }
        // Closed only after the loop finishes; the cursor is not needed once every row has been
        // copied.
        alarmsCursor.close();
        return sounds;
    }

    @Override
    public List<Sound> getSoundsByAge(SoundAge key) {
        List<Sound> sounds = new ArrayList<>();


        // Starts with off (null URI) and none (Uri.EMPTY), then the system notification sounds. No
        // bundled or downloadable adhans are included.
        Sound sound = new Sound();
        sound.setTitle(context.getString(R.string.groupModeOFF));
        sound.setUri(null);
        sounds.add(sound);

        Sound noneSound = new Sound();
        noneSound.setTitle(context.getString(R.string.notif_none));
        noneSound.setUri(Uri.EMPTY);
        sounds.add(noneSound);

        // The return value is not needed because the list is filled in place.
        addSystemRingtones(sounds);

        return sounds;
    }

}
