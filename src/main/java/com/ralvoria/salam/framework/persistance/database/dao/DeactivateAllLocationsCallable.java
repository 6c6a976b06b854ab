/*
 * Runs the deactivate-all statement held by a UserLocationDaoImpl inside one transaction, as a
 * Callable that returns nothing.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeactivateAllLocationsCallable implements Callable<Void> {
  final UserLocationDaoImpl dao;

  DeactivateAllLocationsCallable(UserLocationDaoImpl dao) {
    this.dao = dao;
  }
  @Override
  public Void call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.deactivateAllStatement.acquire();
    // The statement is acquired before the transaction opens and released only after it ends, in
    // finally, so the pooled statement goes back even when the update throws.
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
      dao.deactivateAllStatement.release(_stmt);
    }
  }
}
