package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;

import d.b.e.b_2;

class LocationObserver extends b_2<UserLocation> {
  final LocationSuccessObserver presenterHolder;

  LocationObserver(LocationSuccessObserver presenterHolder) {
    this.presenterHolder = presenterHolder;
  }

  @Override
  public void a(UserLocation userLocation) {
    // Every received location is saved before it is shown. Display happens in
    // SaveLocationCallback, and only on success.
    presenterHolder.presenter.settings.saveLocation(userLocation, new SaveLocationCallback(LocationObserver.this, userLocation));
  }

  @Override
  public void a(Throwable e) {
    presenterHolder.presenter.settingsStore.showError(e);
  }

  @Override
  public void a() {

  }
}
