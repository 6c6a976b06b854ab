/*
 * Starts the scheduling chain. A found location goes to the remote prayer-time request, together
 * with a PrayerResponseCallback that keeps the location for fallbacks.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.data.local.UserLocation;

import common.async.callback.ResultCallback;

class UserLocationObserver extends ResultCallback<UserLocation> {

  final AlarmSchedulerService service;

  UserLocationObserver(AlarmSchedulerService service) {
    this.service = service;
  }

  @Override
  public void onSuccess(UserLocation location) {
    service.prayerRepository.fetchRemotePrayers(location.getLatitude(), location.getLongitude(), location.getPrayerCityName(), location.getCountryIso(), new PrayerResponseCallback(this, location));
  }

  @Override
  public void onError(Throwable e) {
    // Without a location nothing is scheduled; the error is only reported.
    service.errorReporter.showError(e);
  }
}
