/*
 * Screen callbacks the presenter drives: show the current method, and receive the old and new
 * method ordinals after a change.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.PrayerSettings;

interface ConventionsView {
  void showSelection(PrayerSettings.CalculationMethod selectedItem);

  void onConventionChanged(int fromValue,int toValue);
}
