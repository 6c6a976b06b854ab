/*
 * Routes each presenter request to one of five sources. Locations go to locationSource, stored
 * remote prayers and location saves go to databaseSource, and prayer lists and the current
 * location go to localSource. Ringtones come from prayerSource, and updated lists go to
 * ringtoneSource. Both loaders first build the PrayerItem list, then fetch ringtones and let a
 * callback copy ring paths onto the items before the caller's callback fires.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.network.task.LocationRepository;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.RemotePrayer;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class PrayersListInteractorImpl implements PrayersListInteractor {

    private PrayerSettings localSource;
    private LocationSource locationSource;
    private DataRepository databaseSource;
    private SoundSource prayerSource;
    private PrayerItemCallback ringtoneSource;

    public PrayersListInteractorImpl(PrayerSettings localSource, LocationSource locationSource, SoundSource prayerSource, DataRepository databaseSource, PrayerItemCallback ringtoneSource) {
        this.localSource = localSource;
        this.locationSource = locationSource;
        this.prayerSource = prayerSource;
        this.databaseSource = databaseSource;
        this.ringtoneSource = ringtoneSource;
    }

    @Override
    public void observeLocation(io.reactivex.Observer<UserLocation> observable, LocationRepository.LocationCallback locationCallback) {
        locationSource.resolveLocation(observable, locationCallback);
    }

    @Override
    public void loadPrayersForLocation(UserLocation location, DisposableSingleObserver<List<PrayerItem>> callback) {
        List<PrayerItem> prayers = localSource.getPrayersForLocation(location);
        // Uses RingtoneMappingCallback, where the last ringtone with a matching id wins. The list
        // reaches callback only after fetchRingtones answers.
        prayerSource.fetchRingtones(new RingtoneMappingCallback(this, prayers, callback));
    }

    @Override
    public void requestLocation(DisposableSingleObserver<UserLocation> callback) {
        locationSource.observeUserLocation(callback);
    }

    @Override
    public void fetchRemotePrayers(DisposableSingleObserver<List<RemotePrayer>> callback) {
        databaseSource.getRemotePrayers(callback);
    }

    @Override
    public void loadPrayersFromRemote(List<RemotePrayer> data, DisposableSingleObserver<List<PrayerItem>> callback) {
        List<PrayerItem> prayers = localSource.getPrayersFromRemote(data);
        // Uses RingtoneFirstMatchCallback, where the first ringtone with a matching id wins.
        prayerSource.fetchRingtones(new RingtoneFirstMatchCallback(this, prayers, callback));
    }

    @Override
    public void saveLocationWithCallback(UserLocation location, EmptyCallback callback) {
        databaseSource.saveLocation(location, callback);
    }

    @Override
    public void schedulePrayerAlarms(UserLocation location) {
        // Recomputes the prayers for this location from localSource and hands them to
        // ringtoneSource. No callback reports the outcome.
        ringtoneSource.onPrayersUpdated(localSource.getPrayersForLocation(location));
    }

    @Override
    public void saveUserLocation(UserLocation location) {
        // Stores the location in localSource only; saveLocationWithCallback is the database write.
        localSource.setLocation(location);
    }

}
