package com.ralvoria.salam.presentation.settings.main_settings;

/**
 * What MainSettingsFragment asks of its presenter, implemented by MainSettingsPresenter2.
 */
public interface MainSettingsPresenter {

    void onCreate();

    void onLanguageClick();

    void onPrayerTimeClick();

    void onPrayerNotificationsClick();

    void onHijriDateClick();

    void onContactClick();

    void onFeedbackClick();

    void onShareClick();

    void onAboutClick();

    void onTermsClick();

    void onRateAppClick();

    void onEndpointClick();

    void onLanguageChanged(String endpoint);

    void onProgress();
}
