/*
 * Finishes saving a location that the observer received: once the save completes, the location is
 * stored through the interactor, prayer alarms are scheduled for it and prayers are reloaded,
 * while a save error goes to the error handler.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class SaveLocationCallback extends EmptyCallback {
    final UserLocationObserver parent;
    final UserLocation location;

    SaveLocationCallback(final UserLocationObserver parent, final UserLocation location) {
        this.parent = parent;
        this.location = location;
    }

    @Override
    public void onComplete() {
        super.onComplete();
        parent.presenter.interactor.saveUserLocation(location);
        parent.presenter.interactor.schedulePrayerAlarms(location);
        parent.presenter.loadPrayers();
    }

    @Override
    public void onError(final Throwable throwable) {
        parent.presenter.errorHandler.showError(throwable);
    }
}
