package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.PrayerSettings;

/**
 * Reads and stores the day adjustment, and supplies the language code the Hijri date is shown in.
 */
public interface HijriDateAdjustmentModel {

    PrayerSettings.DayAdjustment getAdjustment();

    void saveAdjustment(PrayerSettings.DayAdjustment offset);

    String getLanguageCode();
}
