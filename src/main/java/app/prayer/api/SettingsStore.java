package app.prayer.api;

public interface SettingsStore {

    void setRank(int rank);

    String getName();

    void setName(String name);

    String getLanguage();

    String getMail();

    void setMail(String mail);

    String getCodeCountry();

    String getUserName();

    void setUserName(String name);

    /**
     * setRepeatEnabled and setAlarmEnabled have no matching getters in this interface.
     */
    void setRepeatEnabled(boolean b);

    void setAlarmEnabled(boolean b);

    String getCity();

    String getCountry();

    int getFontSize();

    /**
     * Mail, email and gmail are three separate accessor pairs.
     */
    String getEmail();

    void setEmail(String email);

    /**
     * The value passed as mediaVolume is read back through getSoundVolume.
     */
    void setSoundVolume(int mediaVolume);

    void setCountry(String countryCode);

    boolean isPremium();

    void setScrollPosition(int position);

    void setLocationOn(boolean b);

    void setUserId(int id);

    void setPointer(int ayahPointer);

    void setFontSize(int size);

    void setDarkMode(boolean night);

    boolean isSessionInitiated();

    /**
     * getRank pairs with setRank. The deprecated getUserRank and incrementUserRank form a separate
     * pair.
     */
    int getRank();

    boolean isPrivacyPolicyAccepted();

    void setTimeZone(String timeZone);

    int getPointer();

    void setSessionToken(String token);

    int getUserId();

    String getTimeZone();

    boolean isTermsAccepted();

    String getAppVersion();

    void setAppVersion(String appVersion);

    void setCodeCountry(String codeCountry);

    int getSoundVolume();

    void setFirstLaunch(boolean b);

    int getLastAyah();

    boolean isFirstLaunch();

    /**
     * getStatus and getLoginStatus are distinct ints, each with its own setter.
     */
    int getStatus();

    void setStatus(int status);

    void setTermsAccepted(boolean b);

    void setPrivacyPolicyAccepted(boolean b);

    @Deprecated
    int getScore();

    @Deprecated
    void incrementScore();

    String getSessionToken();

    boolean isLocationOn();

    int getLoginStatus();

    /**
     * This is the read side of setDarkMode(boolean night).
     */
    boolean isNight();

    @Deprecated
    int getUserRank();

    @Deprecated
    void incrementUserRank();

    int getScrollPosition();

    void setCity(String city);

    String getMobile();

    void setLoginStatus(int status);

    void setRated(boolean b);

    boolean isUserLogout();

    @Deprecated
    int getCount();

    @Deprecated
    void incrementCount();

    @Deprecated
    int getReminderCount();

    @Deprecated
    void incrementReminderCount();

    @Deprecated
    int getRepeatCount();

    @Deprecated
    void incrementRepeatCount();

    @Deprecated
    int getDialogCount();

    @Deprecated
    void incrementDialogCount();

    @Deprecated
    int getStarterScreenCount();

    @Deprecated
    void incrementStarterScreenCount();

    @Deprecated
    int getSessionCount();

    @Deprecated
    void incrementSessionCount();

    void setMobile(String mobile);

    void setLanguage(String language);

    /**
     * Read-only here, since this interface declares no setter for sent ids.
     */
    String getSentIds();

    void clear();

    boolean isRated();

    void setLastAyah(int ayahId);

    void setSessionInitiated(boolean b);

    void setStreak(int streak);

    void setUserLogout(boolean b);

    int getStreak();

    void startSession();

    void destroySession();

    String getGmail();

    void setGmail(String gmail);
}
