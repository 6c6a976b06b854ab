/*
 * Lists what the presenter can do to the screen: fill in texts and switch states, show or hide the
 * country row and the manual options, open sub-screens, and report location problems. The shown
 * observers call setCountryText and setAutoDetectSwitch. PermissionCallback calls
 * showLocationError, showGpsNotAvailable and requestPermission.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

interface PrayerTimeCalculationView {

  void logImsak(boolean checked);

  void updateCountryAndMethod(String country, int methodResId, Boolean autoEnabled);

  void requestPermission();

  void showLocationError();

  void setSwitchStates(boolean autoMethod, boolean showSunrise, boolean showImsak);

  void logSunrise(boolean checked);

  void showGpsNotAvailable();

  void setCountryText(String countryName);

  void setAutoDetectSwitch(boolean autoDetect);

  void showConventions();

  void setManualCorrectionText(String correctionText);

  void showLatitudeAdjustment();

  void showCountryButton();

  void setLatitudeText(int position);

  void showDaylightSavingTime();

  void setAsrText(int textRes);

  void showManualPrayerCorrection();

  void setConventionText(int position);

  void hideCountryButton();

  void setDaylightSavingText(int position);

  void openManualLocation();

  void showAsrCalculation();

  void hideManualOptions();

  void showManualOptions();
}
