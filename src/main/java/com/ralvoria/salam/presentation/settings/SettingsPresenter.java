/*
 * Actions the settings screen forwards to its presenter: creation, up navigation and opening each
 * sub-screen.
 */
package com.ralvoria.salam.presentation.settings;

public interface SettingsPresenter {
    void onCreate();

    void openLanguageSettings();

    void openFeedback();

    void navigateUp();

    void openHijriDateAdjustment();

    void openPrayerNotifications();

    void openPrayerTimeCalculation();
}
