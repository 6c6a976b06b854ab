/*
 * Reads and writes the minute adjustments kept by PrayerSettings, asks it for prayer times at a
 * location, and passes location requests on to LocationSource.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.manual_prayer_correction;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.data.prayer.PrayerMinuteToAdd;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;

import java.util.List;

public class ManualPrayerCorrectionRepositoryImpl implements ManualPrayerCorrectionRepository {
	private LocationSource store;
	private PrayerSettings prayerTimesStore;

	public ManualPrayerCorrectionRepositoryImpl(LocationSource store, PrayerSettings prayerTimesStore) {
		this.store = store;
		this.prayerTimesStore = prayerTimesStore;
	}

	@Override
	public void updateMinuteToAdd(int selectedIndex, int minutes) {
		// Read-modify-write: the whole list is fetched, one entry changed, and the whole list
		// stored back; selectedIndex must be a valid stored index or get throws.
		List<PrayerMinuteToAdd> adjustments = prayerTimesStore.getMinuteAdjustments();
		adjustments.get(selectedIndex).setMinuteToAdd(minutes);
		prayerTimesStore.setMinuteAdjustments(adjustments);
	}

	@Override
	public List<PrayerMinuteToAdd> getPrayers() {
		return prayerTimesStore.getMinuteAdjustments();
	}

	@Override
	public List<PrayerItem> calculatePrayers(UserLocation userLocation) {
		return prayerTimesStore.getPrayersForLocation(userLocation);
	}

	@Override
	public void requestLocation(io.reactivex.observers.DisposableSingleObserver<UserLocation> locationResultCallback) {
		// The result reaches the caller only through the observer's onSuccess or onError.
		store.observeUserLocation(locationResultCallback);
	}

	@Override
	public void savePrayers(List<PrayerMinuteToAdd> prayers) {
		prayerTimesStore.setMinuteAdjustments(prayers);
	}
}
