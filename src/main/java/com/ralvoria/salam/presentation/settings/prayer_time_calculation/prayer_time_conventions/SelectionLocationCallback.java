/*
 * Single-result observer created by ConventionsInteractorImpl.saveConvention. When a location
 * arrives, it recomputes prayers with the owner's model and passes them to the settings store. If
 * the location request fails, it passes the error to the owner's error handler instead.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import com.ralvoria.salam.framework.data.local.UserLocation;

class SelectionLocationCallback extends io.reactivex.observers.DisposableSingleObserver<UserLocation> {
    final ConventionsInteractorImpl owner;

    SelectionLocationCallback(ConventionsInteractorImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(UserLocation location) {
        owner.settingsStore.onPrayersUpdated(owner.conventionModel.getPrayersForLocation(location));
    }

    @Override
    public void onError(Throwable e) {
        owner.errorHandler.showError(e);
    }
}
