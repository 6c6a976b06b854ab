/*
 * Adapts PrayerSettings to HijriDateAdjustmentModel: each method forwards straight to the matching
 * getter or setter on the wrapped settings object, and the class holds no state of its own.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.PrayerSettings;

public class HijriDateAdjustmentModelImpl implements HijriDateAdjustmentModel {
    private PrayerSettings model;

    public HijriDateAdjustmentModelImpl(PrayerSettings model) {
        this.model = model;
    }

    @Override
    public void saveAdjustment(PrayerSettings.DayAdjustment offset) {
        model.setDayAdjustment(offset);
    }

    @Override
    public PrayerSettings.DayAdjustment getAdjustment() {
        return model.getDayAdjustment();
    }

    @Override
    public String getLanguageCode() {
        return model.getLanguageCode();
    }
}
