/*
 * Presenter for the settings screen that turns each action into a single call on the view.
 * onCreate shows the main list, navigateUp goes back, and each open method shows the matching
 * screen. The view, router and analytics callback are each set once, in the constructor.
 */
package com.ralvoria.salam.presentation.settings;

import app.prayer.api.MessageCallback;

public class SettingsPresenterImpl implements SettingsPresenter {

    private MessageCallback analytics;
    private SettingsView view;
    private SettingsRouter router;

    public SettingsPresenterImpl(SettingsView view, SettingsRouter router, MessageCallback analytics) {
        this.view = view;
        this.router = router;
        this.analytics = analytics;
    }

    @Override
    public void navigateUp() {
        view.goBack();
    }

    @Override
    public void openPrayerTimeCalculation() {
        view.showPrayerTimeCalculation();
    }

    @Override
    public void openFeedback() {
        view.showFeedback();
    }

    @Override
    public void openPrayerNotifications() {
        view.showPrayerNotifications();
    }

    @Override
    public void openLanguageSettings() {
        view.showLanguageSettings();
    }

    @Override
    public void openHijriDateAdjustment() {
        view.showHijriDateAdjustment();
    }

    @Override
    public void onCreate() {
        view.showMainSettings();
    }
}
