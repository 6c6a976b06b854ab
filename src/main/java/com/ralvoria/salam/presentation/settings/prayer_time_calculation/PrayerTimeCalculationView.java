package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

/**
 * Package-private screen contract driven by the presenter. methodResId and correctionStatusRes are
 * resource ids, while the String setters take ready text.
 */
interface PrayerTimeCalculationView {

  void setAutoDetectSwitch(boolean autoDetectEnabled);

  void updateCountryAndMethod(String country, int methodResId, Boolean autoEnabled);

  void requestPermission();

  void showLocationError();

  void setSwitchStates(boolean method, boolean asr, boolean convention);

  void setSunriseSwitch(boolean checked);

  void showLocationDialog();

  void setCountryText(String countryName);

  void setAutoMethodSwitch(boolean autoCalculationMethod);

  void showPermissionRationale();

  void setConventionText(String convetion);

  void showCountryPicker();

  void showConventionsChooser();

  void setDaylightSavingText(int details);

  void showDaylightSavingChooser();

  void setLatitudeText(int adjusment);

  void showLatitudeChooser();

  void setAsrText(int calculationMethod);

  void showAsrChooser();

  void setManualCorrectionText(int correctionStatusRes);

  void showManualCorrectionDialog();

  void showLoading();

  void hideLoading();

  void showSaveSuccess();
}
