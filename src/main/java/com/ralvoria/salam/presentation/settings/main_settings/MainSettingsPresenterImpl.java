/*
 * Turns clicks on the main settings screen into view calls for navigation, analytics tracking and
 * dialogs; where a click is tracked, tracking comes before the action it records. The endpoint
 * kept in SettingsStore is shown on create and passed to the endpoint dialog. Choosing a different
 * endpoint resets settings and data through SettingsState, records the new endpoint and an update
 * date, and restarts the app.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

import app.prayer.api.MessageCallback;
import app.prayer.api.SettingsStore;

public class MainSettingsPresenterImpl implements MainSettingsPresenter {
    private MainSettingsView view;
    private MessageCallback prayerSettings;
    private SettingsState controller;
    private SettingsStore resources;

    public MainSettingsPresenterImpl(MainSettingsView view,
                                  SettingsState controller,
                                  SettingsStore resources,
                                  MessageCallback prayerSettings) {

        this.view = view;
        this.prayerSettings = prayerSettings;
        this.controller = controller;
        this.resources = resources;
    }

    @Override
    public void onPrayerNotificationsClick() {
        this.view.openPrayerNotificationSettings();
    }

    @Override
    public void onShareClick() {
        this.view.trackSalamShareClick();
        this.view.shareApp();
    }

    @Override
    public void onPrayerTimeCalculationClick() {
        this.view.openPrayerTimeSettings();
    }

    @Override
    public void onFeedbackClick() {
        this.view.trackSuggestFeatureSelect();
        this.view.openFeedback();
    }

    @Override
    public void onIslamicEventsNotificationsClick() {
        this.view.showProgress();
    }

    @Override
    public void onHijriDateAdjustmentClick() {
        this.view.openHijriDateSettings();
    }

    @Override
    public void onApproveCommentsClick() {
        this.view.openApproveComments();
    }

    @Override
    public void onResetAppClick() {
        this.view.trackResetDataClick();
        // This only asks for confirmation; the data itself is cleared in resetAppData.
        this.view.showResetConfirmation();
    }

    @Override
    public void resetAppData() {
        // Order matters here: settings are reset before the database reset and invalidation, and
        // both run before the app starts again from the splash (view.restartApp).
        this.controller.resetSettings();
        this.controller.resetData();

        this.view.restartApp();
    }

    @Override
    public void onSettingsEndpointClick() {
        // The dialog receives the endpoint that is stored right now.
        this.view.showEndpointDialog(this.resources.getEndpoint());
    }

    @Override
    public void onLanguageSettingsClick() {
        this.view.openLanguageSettings();
    }

    @Override
    public void onRateUsClick() {
        this.view.trackRateSalamClick();
        this.view.openPlayStoreListing();
    }

    @Override
    public void onCreate() {
        this.view.showCurrentEndpoint(this.resources.getEndpoint());
    }

    @Override
    public void onEndpointSelected(String endpoint) {
        // endpoint must be non-null because equals is called on it; choosing the stored endpoint
        // again does nothing, with no reset and no restart.
        if (!endpoint.equals(this.resources.getEndpoint())) {
            this.controller.resetSettings();
            // The new endpoint is written after resetSettings, and the update date after
            // resetData, so each value is set after the reset placed beside it.
            this.resources.setEndpoint(endpoint);

            this.controller.resetData();
            this.resources.setLastUpdateDate("2019-03-13 21:59:00");

            this.view.restartApp();
        }
    }
}
