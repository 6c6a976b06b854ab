/*
 * Screen actions that MainSettingsFragment carries out: opening sub-screens or the store listing,
 * tracking events, showing the reset confirmation and endpoint dialog, updating the endpoint
 * label, sharing and restarting.
 */
package com.ralvoria.salam.presentation.settings.main_settings;

interface MainSettingsView {

	void trackRateSalamClick();

	void openPlayStoreListing();

	void openLanguageSettings();

	void showResetConfirmation();

	void openFeedback();

	void trackResetDataClick();

	void openPrayerNotificationSettings();

	void openPrayerTimeSettings();

	void showCurrentEndpoint(String endpointName);

	void onSyncUpdateRequired();

	void openHijriDateSettings();

	void openApproveComments();

	void showEndpointDialog(String currentEndpoint);

	void restartApp();

	void trackSuggestFeatureSelect();

	void trackSalamShareClick();

	void shareApp();

	void showProgress();

}
