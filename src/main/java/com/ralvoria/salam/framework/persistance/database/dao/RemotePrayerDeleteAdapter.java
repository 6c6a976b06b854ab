/*
 * Supplies Room's statement for deleting a RemotePrayer row by its id.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.RemotePrayer;

class RemotePrayerDeleteAdapter extends EntityDeletionOrUpdateAdapter<RemotePrayer> {
  final RemotePrayerDaoImpl database_field;

  RemotePrayerDeleteAdapter(RemotePrayerDaoImpl dao, RoomDatabase database) {
    super(database);
    this.database_field = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `RemotePrayers` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RemotePrayer value) {
    // With a null id the WHERE clause compares against NULL, which matches no row in SQL, so
    // nothing is deleted.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId().longValue());
    }
  }
}
