/*
 * Callback for clearing stored data after error code 1009; onError only defers to EmptyCallback,
 * so such failures do not go through errorReporter here.
 */
package com.ralvoria.salam.framework.services;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ErrorPassthroughObserver extends EmptyCallback {

  final PrayerResponseCallback parent;

  ErrorPassthroughObserver(PrayerResponseCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
  }
}
