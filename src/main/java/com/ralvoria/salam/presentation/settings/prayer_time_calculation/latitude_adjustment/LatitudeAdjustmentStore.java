/*
 * Read and write access to the saved HighLatitudeRule, hiding where it is kept.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.PrayerSettings;

public interface LatitudeAdjustmentStore {
    public PrayerSettings.HighLatitudeRule getSetting();
    public void setSetting(PrayerSettings.HighLatitudeRule value);
}
