/*
 * Adapts PrayerSettings to the store interface by forwarding reads and writes of the high-latitude
 * rule. It keeps no copy of its own, so each call goes through to PrayerSettings.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.PrayerSettings;

public class LatitudeAdjustmentStoreImpl implements LatitudeAdjustmentStore {

    private PrayerSettings prayerSettings;

    public LatitudeAdjustmentStoreImpl(PrayerSettings prayerSettings) {
        this.prayerSettings = prayerSettings;
    }

    @Override
    public PrayerSettings.HighLatitudeRule getSetting() {
        return prayerSettings.getHighLatitudeRule();
    }

    @Override
    public void setSetting(PrayerSettings.HighLatitudeRule value) {
        prayerSettings.setHighLatitudeRule(value);
    }
}
