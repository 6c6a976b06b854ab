/*
 * When the dao's Completable is subscribed, inserts one OfflineEvent inside a transaction. A
 * failure skips setTransactionSuccessful, so endTransaction rolls back and the error reaches the
 * subscriber.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

import java.util.concurrent.Callable;

class OfflineEventInsertCallable implements Callable<Void> {
  final OfflineEventDaoImpl dao;

  final OfflineEvent event;

  OfflineEventInsertCallable(OfflineEventDaoImpl dao, OfflineEvent event) {
    this.dao = dao;
    this.event = event;
  }

  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      dao.insertAdapter.insert(event);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return null;
  }
}
