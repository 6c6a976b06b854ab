/*
 * Supplies the SQL that removes every EventSettings row as a SharedSQLiteStatement, which Room
 * compiles once and hands out for reuse through acquire and release.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EventSettingsDeleteAllStatement extends SharedSQLiteStatement {
  final EventSettingsDaoImpl dao;

  EventSettingsDeleteAllStatement(EventSettingsDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM EventSettings";
  }
}
