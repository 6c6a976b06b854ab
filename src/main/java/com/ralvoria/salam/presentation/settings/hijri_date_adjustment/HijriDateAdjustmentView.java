/*
 * Callbacks the presenter uses to list the offset choices, render the adjusted Hijri date and
 * report an adjustment.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.PrayerSettings;

interface HijriDateAdjustmentView {
    void showAdjustmentOptions(PrayerSettings.DayAdjustment dayAdjustment);

    void showHijriDate(int offset, String language);

    void trackHijriDateAdjust(int offset);
}
