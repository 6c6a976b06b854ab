/*
 * When Completable.fromCallable invokes call, inserts one EventSettings row through the dao's
 * insertion adapter, inside its own transaction.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.EventSettings;

import java.util.concurrent.Callable;

class EventSettingsInsertCallable implements Callable<Void> {
  final EventSettingsDaoImpl dao;

  final EventSettings settings;

  EventSettingsInsertCallable(EventSettingsDaoImpl dao, EventSettings settings) {
    this.dao = dao;
    this.settings = settings;
  }

  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(settings);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped, endTransaction rolls back, and the exception reaches the Completable as an error.
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return null;
  }
}
