/*
 * Inserts a whole list of RemotePrayer objects in one transaction. If any insert throws,
 * setTransactionSuccessful is skipped and the transaction rolls back, so none of the rows are
 * written.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.RemotePrayer;

import java.util.List;
import java.util.concurrent.Callable;

class RemotePrayerInsertCallable implements Callable<Void> {
  final RemotePrayerDaoImpl dao;

  final List<RemotePrayer> items;

  RemotePrayerInsertCallable(RemotePrayerDaoImpl dao, List<RemotePrayer> items) {
    this.dao = dao;
    this.items = items;
  }

  @Override
  public Void call() throws Exception {
    dao.database.beginTransaction();
    try {
      // An empty list runs no inserts, and the transaction commits with no change.
      dao.insertAdapter.insert(items);
      dao.database.setTransactionSuccessful();
    } finally {
      dao.database.endTransaction();
    }
    return null;
  }
}
