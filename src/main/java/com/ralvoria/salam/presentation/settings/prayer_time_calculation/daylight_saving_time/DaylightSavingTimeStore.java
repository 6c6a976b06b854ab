/*
 * Read and write access to the saved daylight-saving AdjustmentMode, hiding where it is kept.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.PrayerSettings;

public interface DaylightSavingTimeStore {

    public void setSetting(PrayerSettings.AdjustmentMode value);
    public PrayerSettings.AdjustmentMode getSetting();
}
