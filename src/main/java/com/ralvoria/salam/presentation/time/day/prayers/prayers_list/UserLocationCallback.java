/*
 * Loads prayers for the user's location: a found location goes to the interactor with a callback
 * that shows the result, and a lookup error still loads prayers with a null location before the
 * error is reported.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableSingleObserver;

class UserLocationCallback extends DisposableSingleObserver<UserLocation> {
    final PrayersListPresenterImpl presenter;

    UserLocationCallback(PrayersListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserLocation location) {
        presenter.interactor.loadPrayersForLocation(location, new LocationPrayerItemsCallback(this));
    }

    @Override
    public void onError(Throwable t)
    {
        // Fall back to prayers without a location
        presenter.interactor.loadPrayersForLocation((UserLocation)null, new LocationPrayerItemsErrorCallback(this));
        presenter.errorHandler.showError(t) ;
    }

}
