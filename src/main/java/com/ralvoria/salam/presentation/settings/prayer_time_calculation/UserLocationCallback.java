package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableSingleObserver;

class UserLocationCallback extends DisposableSingleObserver<UserLocation> {
    final PrayerTimeCalculationPresenter presenter;

    UserLocationCallback(PrayerTimeCalculationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserLocation location) {
        // The previous fetch callback goes through dispose() before it is replaced, so the presenter
        // only ever holds the callback for the newest location.
        if (this.presenter.prayerFetchCallback != null) {
            this.presenter.prayerFetchCallback.dispose();
        }
        // Stored before the fetch starts, so that onPause and the next onSuccess can reach it.
        this.presenter.prayerFetchCallback = new PrayerFetchCallback(this, location);
        this.presenter.settings.fetchRemotePrayers(location.getLatitude(), location.getLongitude(), location.getPrayerCityName(), location.getCountryIso(), this.presenter.prayerFetchCallback);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.settingsStore.showError(e);
    }
}
