/*
 * Receives locations from the permission-aware location request and saves each one through the
 * presenter's settings. SaveLocationCallback refreshes the view once that save completes. Stream
 * errors go to settingsStore.showError, and completion does nothing.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableObserver;

class LocationObserver extends DisposableObserver<UserLocation> {
  final LocationSuccessObserver presenterHolder;

  LocationObserver(LocationSuccessObserver presenterHolder) {
    this.presenterHolder = presenterHolder;
  }

  @Override
  public void onNext(UserLocation userLocation) {
    presenterHolder.presenter.settings.saveLocation(userLocation, new SaveLocationCallback(LocationObserver.this, userLocation));
  }

  @Override
  public void onError(Throwable e) {
    presenterHolder.presenter.settingsStore.showError(e);
  }

  @Override
  public void onComplete() {

  }
}
