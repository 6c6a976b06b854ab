/*
 * Actions the screen calls on its presenter: seed and load adjustments, pick a row, save minutes.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

public interface ManualPrayerCorrectionPresenter {
	void loadPrayers();
	void selectPrayer(int index);
	void saveMinuteAdjustment(int prayerIndex, int minute);
	void createPrayerList(String[] prayerNames);
}
