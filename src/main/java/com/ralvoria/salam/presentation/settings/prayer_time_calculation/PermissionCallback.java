/*
 * Maps the three failure outcomes of the permission-aware location request onto the view. No
 * providers shows a location error, no GPS shows its notice, and a denied permission triggers a
 * new permission request.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.network.task.LocationRepository;

class PermissionCallback implements LocationRepository.LocationCallback {
  final LocationSuccessObserver holder;

  PermissionCallback(LocationSuccessObserver holder) {

    this.holder = holder;
  }

  @Override
  public void onNoProviders() {
    this.holder.presenter.view.showLocationError();
  }

  @Override
  public void onGpsUnavailable() {
    this.holder.presenter.view.showGpsNotAvailable();
  }

  @Override
  public void onPermissionDenied() {
    this.holder.presenter.view.requestPermission();
  }
}
