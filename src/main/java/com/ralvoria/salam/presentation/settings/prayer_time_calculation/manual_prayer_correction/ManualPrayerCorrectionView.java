/*
 * Calls the presenter makes back to the screen: show or refresh the adjustment rows, open the
 * minute picker for a stored index, and log a saved adjustment.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import java.util.List;

interface ManualPrayerCorrectionView {
	void showPrayers(List<PrayerMinuteToAdd> minutesToAdd);

	void showMinutePicker(List<PrayerItem> prayers, List<PrayerMinuteToAdd> prayerMinutes, int index);

	void logPrayerAdjustment(int prayerIndex, int minuteToAdd);

	void updatePrayers(List<PrayerMinuteToAdd> prayers, int prayerIndex);
}
