/*
 * Handles the single location delivered when location observation starts. Only when auto-detect is
 * on does it request a fresh location with permission handling. In that case LocationObserver
 * saves the results and PermissionCallback reports failures. When auto-detect is off, nothing
 * further happens.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.observers.DisposableSingleObserver;

class LocationSuccessObserver extends DisposableSingleObserver<UserLocation> {
  final PrayerTimeCalculationPresenter presenter;

  LocationSuccessObserver(PrayerTimeCalculationPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(UserLocation userLocation) {
    // Overwrites the incoming location's automatic flag with isAutoDetectLocation() before the
    // check below.
    userLocation.setAutomatic(presenter.settings.isAutoDetectLocation());
    if (userLocation.isAutomatic()) {
      presenter.settings.requestLocationWithPermission(new LocationObserver(LocationSuccessObserver.this), new PermissionCallback(LocationSuccessObserver.this));
    }
  }

  @Override
  public void onError(Throwable error) {
    presenter.settingsStore.showError(error);
  }
}
