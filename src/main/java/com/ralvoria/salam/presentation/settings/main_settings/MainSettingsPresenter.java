/*
 * Most calls report a row tap. resetAppData and onEndpointSelected carry out the action after the
 * follow-up prompt.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

/**
 * Actions from the settings list. MainSettingsPresenterImpl turns each into MainSettingsView calls.
 */
public interface MainSettingsPresenter {
    void onCreate();

    void onApproveCommentsClick();

    void onFeedbackClick();

    void onHijriDateAdjustmentClick();

    void onIslamicEventsNotificationsClick();

    void onLanguageSettingsClick();

    void onPrayerNotificationsClick();

    void onPrayerTimeCalculationClick();

    void onRateUsClick();

    void onResetAppClick();

    /**
     * onResetAppClick only asks for confirmation; this performs the reset.
     */
    void resetAppData();

    void onSettingsEndpointClick();

    void onShareClick();

    /**
     * endpoint must not be null.
     */
    void onEndpointSelected(String endpoint);
}
