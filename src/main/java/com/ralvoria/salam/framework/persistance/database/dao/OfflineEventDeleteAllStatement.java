/*
 * Holds the SQL that empties the OfflineAnalytics table; OfflineEventDaoImpl.deleteAll acquires
 * it, runs it in a transaction and releases it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class OfflineEventDeleteAllStatement extends SharedSQLiteStatement {
  final OfflineEventDaoImpl dao;

  OfflineEventDeleteAllStatement(OfflineEventDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM OfflineAnalytics";
  }
}
