/*
 * Provides the reusable statement that deletes every RemotePrayers row, acquired and released by
 * RemotePrayerDaoImpl.deleteAll.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RemotePrayerDeleteAllStatement extends SharedSQLiteStatement {
  final RemotePrayerDaoImpl dao;

  RemotePrayerDeleteAllStatement(RemotePrayerDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM RemotePrayers";
  }
}
