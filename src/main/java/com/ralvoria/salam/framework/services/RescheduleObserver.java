/*
 * Continues after remote prayers are saved. On completion it reads the stored prayers back through
 * PrayerListObserver, and on a save error it schedules from the location and reports the error.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class RescheduleObserver extends EmptyCallback {
  final PrayerResponseCallback parent;

  RescheduleObserver(PrayerResponseCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onComplete() {
    // This is the only place prayersObserver is assigned, so the fetch starts at most once per
    // service instance.
    if (parent.parent.service.prayersObserver == null) {
      parent.parent.service.prayersObserver = new PrayerListObserver(this);
      parent.parent.service.prayerRepository.fetchPrayers(parent.parent.service.prayersObserver);
    }
  }

  @Override
  public void onError(Throwable e) {
    parent.parent.service.scheduleAlarms(parent.location);
    parent.parent.service.errorReporter.showError(e);
  }
}
