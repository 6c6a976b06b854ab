/*
 * When the dao's Completable is subscribed, runs the EventSettings update adapter on one object
 * inside a transaction.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.EventSettings;

import java.util.concurrent.Callable;

class EventSettingsUpdateCallable implements Callable<Void> {
  final EventSettingsDaoImpl dao;

  final EventSettings settings;

  EventSettingsUpdateCallable(EventSettingsDaoImpl dao, EventSettings settings) {
    this.dao = dao;
    this.settings = settings;
  }

  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE; the row count it returns is ignored, so
      // updating a missing row still completes normally.
      dao.updateAdapter.handle(settings);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return null;
  }
}
