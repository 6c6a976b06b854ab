/*
 * Declares getters and setters for stored app settings. These cover per-prayer sound indexes, step
 * positions and tawaf counters with Hajj variants, login state and tokens, sync and creation
 * timestamps, user and device ids, and prayer calculation options. Language, endpoint, checklist
 * and timeline country are stored too. Values are plain ints, booleans and Strings. Structured
 * data such as the prayer minutes and the checklist is held as a single String, so its format is
 * decided by the code that writes and reads it.
 */
package app.prayer.api;

/**
 * The app's stored settings. SharedPrefsStore keeps them in the default shared preferences.
 */
public interface SettingsStore {

    void clear();

    /**
     * Each prayer's sound is read as an index and reset by a clear method, with no setter
     * declared. Through this interface a sound can be read or cleared but not set.
     */
    int getImsakSoundIndex();

    void clearImsakSound();

    int getFajrSoundIndex();

    void clearFajrSound();

    int getSunriseSoundIndex();

    void clearSunriseSound();

    int getDhuhrSoundIndex();

    void clearDhuhrSound();

    int getAsrSoundIndex();

    void clearAsrSound();

    int getMaghribSoundIndex();

    void clearMaghribSound();

    int getIshaSoundIndex();

    void clearIshaSound();

    /**
     * The plain and Hajj step positions and tawaf counters are separate values. Setting one leaves
     * its counterpart unchanged unless an implementation links them.
     */
    int getStepPosition();

    void setStepPosition(int stepPosition);

    int getStepPositionHajj();

    void setStepPositionHajj(int stepPosition);

    int getTawafCounter();

    void setTawafCounter(int tawafCounter);

    int getTawafCounterHajj();

    void setTawafCounterHajj(int tawafCounterHajj);

    boolean isLoggedIn();

    void setLoggedIn(boolean isLoggedIn);

    String getToken();

    void setToken(String token);

    String getRefreshToken();

    void setRefreshToken(String refreshToken);

    /**
     * The sync timestamp is read by getLastDbSyncTimestamp but written by setLastUpdateDate, whose
     * parameter carries the same value as a String.
     */
    String getLastDbSyncTimestamp();

    void setLastUpdateDate(String lastDbSyncTimestamp);

    String getDatabaseCreationTimestamp();

    void setDatabaseCreationTimestamp(String databaseCreationTimestamp);

    int getUserId();

    void setUserId(int userId);

    int getDeviceId();

    void setDeviceId(int deviceId);

    boolean isManualLocationEnabled();

    void setManualLocationEnabled(boolean isEnabled);

    int getHijriDateAdjustment();

    void setHijriDateAdjustment(int hijriDateAdjustment);

    boolean isImsakVisible();

    void setImsakVisible(boolean isVisible);

    boolean isSunriseVisible();

    void setSunriseVisible(boolean IsVisible);

    String getPrayerMinutes();

    void setPrayerMinutes(String prayerMinutes);

    int getHidherLatitudeMethod();

    void setHidherLatitudeMethod(int hidherLatitudeMethod);

    int getPrayerOffset();

    void setPrayerOffset(int offset);

    boolean isJuristicMethod();

    void setJuristicMethod(boolean isJuristicMethod);

    /**
     * No setter is declared for the Ramadan date, so through this interface it is read-only.
     */
    String getRamadanDate();

    boolean isScrollOverlayDisplayed();

    void setScrollOverlayDisplayed(boolean isScrollOverlayDisplayed);

    int getAllSoundIndex();

    void clearAllSounds();

    String getRemotePrayersDateSync();

    void setRemotePrayersDateSync(String date);

    /**
     * The remote calculation method is a String with its own clear method. The local one below is
     * an int, so the two are kept and cleared independently.
     */
    String getRemoteCalculationMethod();

    void setRemoteCalculationMethod(String remoteCalculationMethod);

    void clearRemoteCalculationMethod();

    void setUniqueId(String uniqueId);

    String getUniqueId();

    void setLanguage(String language);

    String getLanguageCode();

    int getCalculationMethod();

    void setCalculationMethod(int calculationMethod);

    /**
     * The verified flag can be cleared on its own, separately from setting it to false.
     */
    boolean isCalculationMethodVerified();

    void setCalculationMethodVerified(boolean isVerified);

    void clearCalculationMethodVerified();

    boolean isAutomaticCalculationMethod();

    void setAutomaticCalculationMethod(boolean isAutomatic);

    void setEndpoint(String selectedEndpoint);

    String getEndpoint();

    void setLocationAllowed(boolean isAllowed);

    String getChecklist();

    void setChecklist(String checklist);

    String getTopicsLanguage();

    void setTopicsLanguage(String language);

    String getTimelineCountryCode();

    void setTimelineCountryCode(String countryCode);

    boolean isShouldSavePredefinedDua();

    void setShouldSavePredefinedDua(boolean shouldSaveDua);
}
