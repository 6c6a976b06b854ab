package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import com.ralvoria.salam.framework.data.local.UserLocation;

import d.b.b.c_2;
import d.b.r;

/**
 * Each emitted location is saved first, and applied and synced only in the save callback. The
 * disposable and no-argument overloads do nothing.
 */
class UserLocationObserver implements r<UserLocation> {
    final PrayersListPresenterImpl presenter;

    UserLocationObserver(PrayersListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(final c_2 disposable) {

    }

    @Override
    public void a(final UserLocation userLocation) {
        // The callback holds the location so it can apply and sync it once the save succeeds.
        presenter.interactor.saveLocation(userLocation, new SaveLocationCallback(this, userLocation));
    }

    @Override
    public void a(final Throwable throwable) {
        presenter.preferences.showError(throwable);
    }

    @Override
    public void a() {

    }
}
