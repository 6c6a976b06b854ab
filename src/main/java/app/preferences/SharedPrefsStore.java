/*
 * Persists the app's user settings, session values, sync timestamps and counters in the default
 * SharedPreferences file, one fixed string key per value. Getters read their key and fall back to
 * a hard-coded default when it is absent, and setters and the per-key clear methods change only
 * that key. Most writes use apply, which updates the in-memory copy at once and writes to disk in
 * the background, so a getter called right after a setter sees the new value. Several settings are
 * stored as enum ordinals. The two timestamp setters check their input and report bad values
 * through the injected MessageCallback instead of storing them.
 */
package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SettingsStore;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class SharedPrefsStore implements SettingsStore {

    /**
     * This is the application's default preferences file, which any other code using
     * PreferenceManager's default also shares; every accessor below reads or writes through this
     * one handle.
     */
    private final SharedPreferences preferences;
    private Context context;
    /**
     * Used only by the two timestamp setters to report values that fail to parse.
     */
    private MessageCallback logger;

    public SharedPrefsStore(Context context, MessageCallback logger) {
        this.context = context;
        this.logger = logger;
        // Going through getApplicationContext makes the lookup the same whatever Context subclass
        // the caller passes; a null context throws NullPointerException here.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    @Override
    public void clear() {
        // Wipes every key in the default file, including any this class never names, so every
        // getter here returns its default afterwards.
        preferences.edit().clear().apply();
    }

    @Override
    public int getImsakSoundIndex() {
        // -1 means no sound is chosen for this prayer; the matching clear method removes the key
        // so this returns -1 again, and the other per-prayer sound getters below follow the same
        // pattern.
        return preferences.getInt("com.ralvoria.salam.data.IMSAK", -1);
    }

    @Override
    public void clearImsakSound() {
        preferences.edit().remove("com.ralvoria.salam.data.IMSAK").apply();
    }

    @Override
    public int getFajrSoundIndex() {
        return preferences.getInt("com.ralvoria.salam.data.FAJR", -1);
    }

    @Override
    public void clearFajrSound() {
        preferences.edit().remove("com.ralvoria.salam.data.FAJR").apply();
    }

    @Override
    public int getSunriseSoundIndex() {
        return preferences.getInt("com.ralvoria.salam.data.SUNRISE", -1);
    }

    @Override
    public void clearSunriseSound() {
        preferences.edit().remove("com.ralvoria.salam.data.SUNRISE").apply();
    }

    @Override
    public int getDhuhrSoundIndex() {
        return preferences.getInt("com.ralvoria.salam.data.DHUHR", -1);
    }

    @Override
    public void clearDhuhrSound() {
        preferences.edit().remove("com.ralvoria.salam.data.DHUHR").apply();
    }

    @Override
    public int getAsrSoundIndex() {
        return preferences.getInt("com.ralvoria.salam.data.ASR", -1);
    }

    @Override
    public void clearAsrSound() {
        preferences.edit().remove("com.ralvoria.salam.data.ASR").apply();
    }

    @Override
    public int getMaghribSoundIndex() {
        return preferences.getInt("com.ralvoria.salam.data.MAGHRIB", -1);
    }

    @Override
    public void clearMaghribSound() {
        preferences.edit().remove("com.ralvoria.salam.data.MAGHRIB").apply();
    }

    @Override
    public int getIshaSoundIndex() {
        return preferences.getInt("com.ralvoria.salam.data.ISHA", -1);
    }

    @Override
    public void clearIshaSound() {
        preferences.edit().remove("com.ralvoria.salam.data.ISHA").apply();
    }

    @Override
    public int getStepPosition() {
        // -1 when nothing has been saved, so a fresh start can be told apart from a saved position
        // 0.
        return preferences.getInt("com.ralvoria.salam.data.STEP_POSITION", -1);
    }

    @Override
    public void setStepPosition(int stepPosition) {
        preferences.edit().putInt("com.ralvoria.salam.data.STEP_POSITION", stepPosition).apply();
    }

    @Override
    public int getStepPositionHajj() {
        return preferences.getInt("com.ralvoria.salam.data.STEP_POSITION_HAJJ", -1);
    }

    @Override
    public void setStepPositionHajj(int stepPosition) {
        preferences.edit().putInt("com.ralvoria.salam.data.STEP_POSITION_HAJJ", stepPosition).apply();
    }

    @Override
    public int getTawafCounter() {
        // The two counter keys use a different prefix from most others; saved values are found
        // only under these exact strings, so the prefix must stay as it is.
        return preferences.getInt("com.hajjner.salam.data.TAWAF_COUNTER", -1);
    }

    @Override
    public void setTawafCounter(int tawafCounter) {
        preferences.edit().putInt("com.hajjner.salam.data.TAWAF_COUNTER", tawafCounter).apply();
    }

    @Override
    public int getTawafCounterHajj() {
        return preferences.getInt("com.hajjner.salam.data.TAWAF_COUNTER_HAJJ", -1);
    }

    @Override
    public void setTawafCounterHajj(int tawafCounterHajj) {
        preferences.edit().putInt("com.hajjner.salam.data.TAWAF_COUNTER_HAJJ", tawafCounterHajj).apply();
    }

    @Override
    public boolean isLoggedIn() {
        // Defaults to false, so a fresh install or a store emptied by clear reads as logged out.
        return preferences.getBoolean("com.ralvoria.salam.data.isLoggedIn", false);
    }

    @Override
    public void setLoggedIn(boolean isLoggedIn) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.isLoggedIn", isLoggedIn).apply();
    }

    @Override
    public String getToken() {
        // Returns an empty string, not null, when no token is stored; the refresh token getter
        // behaves the same way.
        return preferences.getString("com.ralvoria.salam.data.token", "");
    }

    @Override
    public void setToken(String token) {
        preferences.edit().putString("com.ralvoria.salam.data.token", token).apply();
    }

    @Override
    public String getRefreshToken() {
        return preferences.getString("com.ralvoria.salam.data.refreshToken", "");
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString("com.ralvoria.salam.data.refreshToken", refreshToken).apply();
    }

    @Override
    public String getLastDbSyncTimestamp() {
        // The fallback is a fixed timestamp in the same pattern that setLastUpdateDate enforces,
        // so parsing the result with that pattern works even before any value has been saved.
        return preferences.getString("com.ralvoria.salam.data.LAST_DB_SYNC_TIMESTAMP", "2019-10-09 09:42:24");
    }

    @Override
    public void setLastUpdateDate(String lastDbSyncTimestamp) {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state while
        // it parses.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Only timestamps that parse in the expected format are stored
        try {
            // parse is lenient by default and reads only a leading match, so text in the pattern
            // is stored even with extra characters after the seconds, while slashes in place of
            // dashes throw ParseException and nothing is written. The parsed Date is discarded and
            // the caller's exact string is saved. A null argument makes parse throw
            // NullPointerException, which this catch does not handle.
            simpleDateFormat.parse(lastDbSyncTimestamp);
            preferences.edit().putString("com.ralvoria.salam.data.LAST_DB_SYNC_TIMESTAMP", lastDbSyncTimestamp).apply();
        } catch (ParseException e) {
            // On bad input the previously stored value stays as it was, and the caller gets no
            // return value or exception that shows the write was skipped.
            logger.showMessage("Timestamp is in wrong format");
        }
    }

    @Override
    public String getDatabaseCreationTimestamp() {
        // Empty until a valid value has been stored, unlike the sync timestamp getter, which has a
        // non-empty default.
        return preferences.getString("com.ralvoria.salam.data.DATABASE_CREATION_TIMESTAMP", "");
    }

    @Override
    public void setDatabaseCreationTimestamp(String databaseCreationTimestamp) {
        // Same format check as setLastUpdateDate. An invalid value is logged and not stored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Only timestamps that parse in the expected format are stored
        try {
            simpleDateFormat.parse(databaseCreationTimestamp);
            preferences.edit().putString("com.ralvoria.salam.data.DATABASE_CREATION_TIMESTAMP", databaseCreationTimestamp).apply();
        } catch (ParseException e) {
            logger.showMessage("Timestamp is in wrong format");
        }
    }

    @Override
    public int getUserId() {
        // The absent value here is 0, whereas deviceId falls back to -1, so the two "unset" checks
        // differ.
        return preferences.getInt("com.ralvoria.salam.data.userId", 0);
    }

    @Override
    public void setUserId(int userId) {
        preferences.edit().putInt("com.ralvoria.salam.data.userId", userId).apply();
    }

    @Override
    public int getDeviceId() {
        return preferences.getInt("com.ralvoria.salam.data.deviceId", -1);
    }

    @Override
    public void setDeviceId(int deviceId) {
        preferences.edit().putInt("com.ralvoria.salam.data.deviceId", deviceId).apply();
    }

    @Override
    public boolean isManualLocationEnabled() {
        return preferences.getBoolean("com.ralvoria.salam.data.ManualLocationEnabled", false);
    }

    @Override
    public void setManualLocationEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.ManualLocationEnabled", isEnabled).apply();
    }

    @Override
    public int getHijriDateAdjustment() {
        // The value is an enum ordinal and the default is the position of AUTOMATIC, so reordering
        // the DayAdjustment constants would change the meaning of every saved value.
        return preferences.getInt("com.ralvoria.salam.data.HijriDateAdjustment", PrayerSettings.DayAdjustment.AUTOMATIC.ordinal());
    }

    @Override
    public void setHijriDateAdjustment(int hijriDateAdjustment) {
        preferences.edit().putInt("com.ralvoria.salam.data.HijriDateAdjustment", hijriDateAdjustment).apply();
    }

    @Override
    public boolean isImsakVisible() {
        // Imsak starts hidden while sunrise starts shown, because their defaults differ.
        return preferences.getBoolean("com.ralvoria.salam.data.ImsakVisible", false);
    }

    @Override
    public void setImsakVisible(boolean isVisible) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.ImsakVisible", isVisible).apply();
    }

    @Override
    public boolean isSunriseVisible() {
        return preferences.getBoolean("com.ralvoria.salam.data.SunriseVisible", true);
    }

    @Override
    public void setSunriseVisible(boolean IsVisible) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.SunriseVisible", IsVisible).apply();
    }

    @Override
    public String getPrayerMinutes() {
        // Stored and returned as given, with no format check like the one the timestamp setters
        // apply.
        return preferences.getString("com.ralvoria.salam.data.PrayerMinutes", "");
    }

    @Override
    public void setPrayerMinutes(String prayerMinutes) {
        preferences.edit().putString("com.ralvoria.salam.data.PrayerMinutes", prayerMinutes).apply();
    }

    @Override
    public int getHidherLatitudeMethod() {
        // Ordinal of HighLatitudeRule.NONE when unset; the enum-order rule noted for the Hijri
        // adjustment applies here too.
        return preferences.getInt("com.ralvoria.salam.data.HidherLatitudeMethod", PrayerSettings.HighLatitudeRule.NONE.ordinal());
    }

    @Override
    public void setHidherLatitudeMethod(int hidherLatitudeMethod) {
        preferences.edit().putInt("com.ralvoria.salam.data.HidherLatitudeMethod", hidherLatitudeMethod).apply();
    }

    @Override
    public int getPrayerOffset() {
        // Despite the int name, the default is the ordinal of AdjustmentMode.AUTO, so this value
        // follows that enum's order.
        return preferences.getInt("com.ralvoria.salam.data.PrayerOffset", PrayerSettings.AdjustmentMode.AUTO.ordinal());
    }

    @Override
    public void setPrayerOffset(int offset) {
        preferences.edit().putInt("com.ralvoria.salam.data.PrayerOffset", offset).apply();
    }

    @Override
    public boolean isJuristicMethod() {
        // Defaults to true when the key has never been written.
        return preferences.getBoolean("com.ralvoria.salam.data.JuristicMethod", true);
    }

    @Override
    public void setJuristicMethod(boolean isJuristicMethod) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.JuristicMethod", isJuristicMethod).apply();
    }

    @Override
    public String getRamadanDate() {
        // The fallback uses an ISO-8601 style string with milliseconds and a zone offset, a
        // different layout from the yyyy-MM-dd HH:mm:ss sync timestamps.
        return preferences.getString("com.ralvoria.salam.data.RAMADAN_DATE", "2019-05-06T00:00:00.000+00:00");
    }

    @Override
    public boolean isScrollOverlayDisplayed() {
        return preferences.getBoolean("com.ralvoria.salam.data.isScrollOverlayDisplayed", true);
    }

    @Override
    public void setScrollOverlayDisplayed(boolean isScrollOverlayDisplayed) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.isScrollOverlayDisplayed", isScrollOverlayDisplayed).apply();
    }

    @Override
    public int getAllSoundIndex() {
        // -1 when unset; clearAllSounds removes only this key and leaves each per-prayer sound
        // index as it is.
        return preferences.getInt("com.ralvoria.salam.data.prayersAll", -1);
    }

    @Override
    public void clearAllSounds() {
        preferences.edit().remove("com.ralvoria.salam.data.prayersAll").apply();
    }

    @Override
    public String getRemotePrayersDateSync() {
        // The fallback has unpadded month and day, so it does not match a zero-padded yyyy-MM-dd
        // string character for character.
        return preferences.getString("com.ralvoria.salam.RemotePrayersDateSync", "1970-1-1");
    }

    @Override
    public void setRemotePrayersDateSync(String date) {
        preferences.edit().putString("com.ralvoria.salam.RemotePrayersDateSync", date).apply();
    }

    @Override
    public String getRemoteCalculationMethod() {
        return preferences.getString("com.ralvoria.salam.data.REMOTE_CALCULATION_METHOD", "");
    }

    @Override
    public void setRemoteCalculationMethod(String remoteCalculationMethod) {
        preferences.edit().putString("com.ralvoria.salam.data.REMOTE_CALCULATION_METHOD", remoteCalculationMethod).apply();
    }

    @Override
    public void clearRemoteCalculationMethod() {
        // After removal the getter returns the empty default again.
        preferences.edit().remove("com.ralvoria.salam.data.REMOTE_CALCULATION_METHOD").apply();
    }

    @Override
    public void setUniqueId(String uniqueId) {
        preferences.edit().putString("com.ralvoria.salam.uniqueId", uniqueId).apply();
    }

    @Override
    public String getUniqueId() {
        // Empty string when no identifier has been stored.
        return preferences.getString("com.ralvoria.salam.uniqueId", "");
    }

    @Override
    public void setLanguage(String language) {
        preferences.edit().putString("com.ralvoria.salam.language", language).apply();
    }

    @Override
    public String getLanguageCode() {
        // Reads the key that setLanguage writes and falls back to "en".
        return preferences.getString("com.ralvoria.salam.language", "en");
    }

    @Override
    public int getCalculationMethod() {
        // Ordinal of CalculationMethod.UM_AL_QURA when unset, so reordering that enum changes the
        // meaning of saved values.
        return preferences.getInt("com.ralvoria.salam.data.CALCULATION_METHOD", PrayerSettings.CalculationMethod.UM_AL_QURA.ordinal());
    }

    @Override
    public void setCalculationMethod(int calculationMethod) {
        preferences.edit().putInt("com.ralvoria.salam.data.CALCULATION_METHOD", calculationMethod).apply();
    }

    @Override
    public boolean isCalculationMethodVerified() {
        return preferences.getBoolean("com.ralvoria.salam.data.CALCULATION_METHOD_VERIFIED", false);
    }

    @Override
    public void setCalculationMethodVerified(boolean isVerified) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.CALCULATION_METHOD_VERIFIED", isVerified).apply();
    }

    @Override
    public void clearCalculationMethodVerified() {
        // Removing the key and storing false both make isCalculationMethodVerified return false.
        preferences.edit().remove("com.ralvoria.salam.data.CALCULATION_METHOD_VERIFIED").apply();
    }

    @Override
    public boolean isAutomaticCalculationMethod() {
        // Defaults to true, so automatic selection is on until it is turned off explicitly.
        return preferences.getBoolean("com.ralvoria.salam.AutomaticCalculationMethod", true);
    }

    @Override
    public void setAutomaticCalculationMethod(boolean isAutomatic) {
        preferences.edit().putBoolean("com.ralvoria.salam.AutomaticCalculationMethod", isAutomatic).apply();
    }

    @Override
    public void setEndpoint(String selectedEndpoint) {
        preferences.edit().putString("com.ralvoria.salam.selectedEndpoint", selectedEndpoint).apply();
    }

    @Override
    public String getEndpoint() {
        // Returns the stored endpoint name, or a fixed literal name when none has been set.
        return preferences.getString("com.ralvoria.salam.selectedEndpoint", "DEV_API");
    }

    @Override
    public void setLocationAllowed(boolean isAllowed) {
        preferences.edit().putBoolean("com.ralvoria.salam.locationAllowed", isAllowed).apply();
    }

    @Override
    public String getChecklist() {
        // Opaque string with an empty default; any structure inside it is left to the callers.
        return preferences.getString( "com.ralvoria.salam.checklist" , "");
    }

    @Override
    public void setChecklist(String checklist) {
        preferences.edit().putString( "com.ralvoria.salam.checklist", checklist).apply();
    }

    @Override
    public String getTopicsLanguage() {
        // A separate key from the app language; both default to "en", and changing one leaves the
        // other unchanged.
        return preferences.getString("com.ralvoria.salam.topics_language", "en");
    }

    @Override
    public void setTopicsLanguage(String language) {
        preferences.edit().putString("com.ralvoria.salam.topics_language", language).apply();
    }

    @Override
    public String getTimelineCountryCode() {
        return preferences.getString("com.ralvoria.salam.timelineCountryCode", "");
    }

    @Override
    public void setTimelineCountryCode(String countryCode) {
        // commit writes to disk synchronously on the calling thread and returns a success flag,
        // whereas the other setters here use the asynchronous apply.
        preferences.edit().putString("com.ralvoria.salam.timelineCountryCode", countryCode).commit();
    }

    @Override
    public boolean isShouldSavePredefinedDua() {
        // Defaults to true, so the flag reads as set until it is stored as false.
        return preferences.getBoolean("com.ralvoria.salam.data.SHOULD_SAVE_PREDEFINED_DUA", true);
    }

    @Override
    public void setShouldSavePredefinedDua(boolean shouldSaveDua) {
        preferences.edit().putBoolean("com.ralvoria.salam.data.SHOULD_SAVE_PREDEFINED_DUA", shouldSaveDua).apply();
    }
}
