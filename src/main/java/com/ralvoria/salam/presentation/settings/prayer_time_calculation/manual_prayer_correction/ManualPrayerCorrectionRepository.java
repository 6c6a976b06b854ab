/*
 * Data access for the correction screen: stored minute adjustments, prayer times for a location,
 * and a location request whose result goes to an RxJava single observer.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import java.util.List;

public interface ManualPrayerCorrectionRepository {
	List<PrayerMinuteToAdd> getPrayers();

	List<PrayerItem> calculatePrayers(UserLocation userLocation);

	void updateMinuteToAdd(int selectedIndex, int minutes);

	void requestLocation(io.reactivex.observers.DisposableSingleObserver<UserLocation> locationResultCallback);

	void savePrayers(List<PrayerMinuteToAdd> prayers);
}
