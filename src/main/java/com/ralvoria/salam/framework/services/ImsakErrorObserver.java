/*
 * Callback for the Imsak sound save in the remote-list path; success uses EmptyCallback's default
 * and errors go to the service's errorReporter.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ImsakErrorObserver extends EmptyCallback {

  final AlarmSchedulerService service;

  ImsakErrorObserver(AlarmSchedulerService service) {
    this.service = service;
  }

  @Override
  public void onError(Throwable e) {
    service.errorReporter.showError(e);
  }
}
