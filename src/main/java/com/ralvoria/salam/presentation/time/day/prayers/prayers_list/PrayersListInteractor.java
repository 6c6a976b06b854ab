/*
 * Data operations the list presenter relies on: resolving and saving the user's location, reading
 * stored remote prayers, and turning remote data or a location into PrayerItem lists with
 * ringtones. Each result is reported through the callback passed in.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.network.task.LocationRepository;

import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public interface PrayersListInteractor {
    void observeLocation(io.reactivex.Observer<UserLocation> observable, LocationRepository.LocationCallback locationCallback);
    void fetchRemotePrayers(DisposableSingleObserver<List<RemotePrayer>> callback);
    void loadPrayersFromRemote(List<RemotePrayer> data, DisposableSingleObserver<List<PrayerItem>> callback);
    void loadPrayersForLocation(UserLocation location, DisposableSingleObserver<List<PrayerItem>> callback);
    void requestLocation(DisposableSingleObserver<UserLocation> callback);
    /**
     * Reports only completion, while saveUserLocation stores the location without a callback.
     */
    void saveLocationWithCallback(UserLocation location, EmptyCallback callback);
    void schedulePrayerAlarms(UserLocation location);
    void saveUserLocation(UserLocation location);
}
