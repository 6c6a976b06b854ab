/*
 * Same reporting as ImsakErrorObserver, but attached to the Imsak save in the location-based
 * scheduleAlarms; success keeps EmptyCallback's default.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ImsakLocationErrorObserver extends EmptyCallback {

  final AlarmSchedulerService service;

  ImsakLocationErrorObserver(AlarmSchedulerService service) {
    this.service = service;
  }

  @Override
  public void onError(Throwable e) {
    service.errorReporter.showError(e);
  }
}
