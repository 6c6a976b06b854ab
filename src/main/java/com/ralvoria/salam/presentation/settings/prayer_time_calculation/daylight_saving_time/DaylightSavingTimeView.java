/*
 * Presenter callbacks: render the options around the current mode, and report a chosen index.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.PrayerSettings;

interface DaylightSavingTimeView {

    public void showSavingTimeOptions(PrayerSettings.AdjustmentMode setting);
    public void onSavingTimeSelected(int value);
}
