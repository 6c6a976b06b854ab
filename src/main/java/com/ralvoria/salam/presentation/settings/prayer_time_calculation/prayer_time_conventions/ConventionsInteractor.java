/*
 * Contract for reading the stored calculation method and saving a new one.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.PrayerSettings;

public interface ConventionsInteractor {
  PrayerSettings.CalculationMethod getConvention();

  void saveConvention(PrayerSettings.CalculationMethod convention);

}
