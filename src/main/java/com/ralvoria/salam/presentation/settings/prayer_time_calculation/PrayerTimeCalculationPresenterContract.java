/*
 * Lists the calls the fragment makes into its presenter: lifecycle events, taps on each settings
 * row, and changes to the auto-detect, auto-method, sunrise and Imsak switches.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

public interface PrayerTimeCalculationPresenterContract {

  void onResume();

  void onPause();

  void setShowSunriseTime(boolean state);

  void onDaylightSavingSelect();

  void onConventionsSelect();

  void onLatitudeAdjustmentSelect();

  void setAutoDetectLocation(boolean checked);

  void onAttach();

  void onCountrySelect();

  void onAsrCalculationSelect();

  void setShowImsakTime(boolean checked);

  void setAutoPrayerMethod(boolean b);

  void onManualCorrectionSelect();
}
