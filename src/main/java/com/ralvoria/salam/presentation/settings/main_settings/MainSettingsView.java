package com.ralvoria.salam.presentation.settings.main_settings;

/**
 * Contract the presenter drives. MainSettingsFragment implements all of it, some methods as empty
 * no-ops.
 */
interface MainSettingsView {

	void openAboutScreen();

	void openHelpScreen();

	void openLanguageSettings();

	void showResetConfirmation();

	void openFeedback();

	void openTermsScreen();

	void openPrayerNotificationSettings();

	void openPrayerTimeSettings();

	void showCurrentEndpoint(String endpointName);

	void onSyncUpdateRequired();

	void openHijriDateSettings();

	void openContactScreen();

	void showEndpointDialog(String currentEndpoint);

	void openRateApp();

	void openPrivacyPolicy();

	void openTermsOfService();

	void shareApp();

	void showProgress();

}
