package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.network.task.LocationRepository;

import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import d.b.e.c_2;

import java.util.List;

/**
 * Data access for the prayer list. Results arrive through the callbacks passed in.
 */
public interface PrayersListInteractor {
    void observeLocation(d.b.r<UserLocation> observable, LocationRepository.LocationCallback locationCallback);
    /**
     * Remote prayers are read from the database source. loadPrayersFromRemote then turns them into
     * items with ringtones.
     */
    void fetchRemotePrayers(c_2<List<RemotePrayer>> callback);
    void loadPrayersFromRemote(List<RemotePrayer> data, c_2<List<PrayerItem>> callback);
    void loadPrayersForLocation(UserLocation location, c_2<List<PrayerItem>> callback);
    void requestLocation(c_2<UserLocation> callback);
    /**
     * The callback's onSuccess is where the follow-up saves and the reload happen.
     */
    void saveLocationWithCallback(UserLocation location, EmptyCallback callback);
    void saveLocationPrayers(UserLocation location);
    void saveUserLocation(UserLocation location);
}
