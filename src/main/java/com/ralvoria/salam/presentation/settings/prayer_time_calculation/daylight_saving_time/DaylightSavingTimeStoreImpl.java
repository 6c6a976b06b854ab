/*
 * Adapts PrayerSettings to the store interface by forwarding reads and writes of the adjustment
 * mode. It keeps no copy of its own, so each call goes through to PrayerSettings.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.PrayerSettings;

public class DaylightSavingTimeStoreImpl implements DaylightSavingTimeStore {

    private PrayerSettings prayerSettings;

    public DaylightSavingTimeStoreImpl(PrayerSettings prayerSettings) {
        this.prayerSettings = prayerSettings;
    }

    @Override
    public void setSetting(PrayerSettings.AdjustmentMode value) {
        prayerSettings.setAdjustmentMode(value);
    }

    @Override
    public PrayerSettings.AdjustmentMode getSetting() {
        return prayerSettings.getAdjustmentMode();
    }
}
