package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

/**
 * Actions the fragment forwards to the presenter: lifecycle, switch toggles, row taps and
 * permission results.
 */
public interface PrayerTimeCalculationPresenter2 {

  void onResume();

  void onPause();

  void setAutoDetect(boolean state);

  void onCountrySelect();

  void onPermissionGranted();

  void onPermissionDenied();

  void setAutoPrayerMethod(boolean checked);

  void onAsrCalculationSelect();

  void onLatitudeAdjustmentSelect();

  void onDaylightSavingSelect();

  void setShowSunriseTime(boolean checked);

  void setShowImsakTime(boolean b);

  void onManualCorrectionSelect();
}
