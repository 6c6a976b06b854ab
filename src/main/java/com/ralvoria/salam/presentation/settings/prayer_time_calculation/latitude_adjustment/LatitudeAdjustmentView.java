/*
 * Presenter callbacks: render the options around the current rule, and report a chosen index.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.PrayerSettings;

interface LatitudeAdjustmentView {

    public void showLatitudeOptions(PrayerSettings.HighLatitudeRule setting);
    public void onLatitudeMethodSelected(int value);
}
