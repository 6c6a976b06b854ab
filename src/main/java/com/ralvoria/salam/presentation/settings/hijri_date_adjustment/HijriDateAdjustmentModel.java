package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.PrayerSettings;

/**
 * Reads and stores the day adjustment, and supplies the name the date display starts from.
 */
public interface HijriDateAdjustmentModel {

    PrayerSettings.DayAdjustment getAdjustment();

    void saveAdjustment(PrayerSettings.DayAdjustment offset);

    String getBaseDate();
}
