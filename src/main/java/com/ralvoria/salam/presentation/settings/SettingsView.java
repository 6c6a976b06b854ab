/*
 * Screen operations the settings presenter calls; package-private, so only this package can
 * implement or use it.
 */
package com.ralvoria.salam.presentation.settings;

interface SettingsView {

    void goBack();

    void showLanguageSettings();

    void showMainSettings();

    void showFeedback();

    void showHijriDateAdjustment();

    void showPrayerNotifications();

    void showPrayerTimeCalculation();
}
