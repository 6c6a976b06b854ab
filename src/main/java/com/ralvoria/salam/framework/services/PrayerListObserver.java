/*
 * Picks the scheduling path from the prayers read back after saving. Exactly six uses the remote
 * list, and any other count, empty included, falls back to the location.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.data.local.RemotePrayer;

import java.util.List;

import common.async.callback.ResultCallback;

class PrayerListObserver extends ResultCallback<List<RemotePrayer>> {

  final RescheduleObserver parent;

  PrayerListObserver(RescheduleObserver parent) {
    this.parent = parent;
  }

  @Override
  public void onSuccess(List<RemotePrayer> prayers) {
    if (prayers.size() == 6) {
      // parent.parent.parent walks RescheduleObserver, PrayerResponseCallback and
      // UserLocationObserver up to the service.
      parent.parent.parent.service.scheduleAlarms(prayers);
    } else {
      parent.parent.parent.service.scheduleAlarms(parent.parent.location);
    }
  }

  @Override
  public void onError(Throwable e) {
    // Alarms are still scheduled from the location before the error is shown.
    parent.parent.parent.service.scheduleAlarms(parent.parent.location);
    parent.parent.parent.service.errorReporter.showError(e);
  }
}
