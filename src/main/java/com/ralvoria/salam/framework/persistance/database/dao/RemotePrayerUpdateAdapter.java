/*
 * Binds a RemotePrayer into an UPDATE of id, type, dateTime and cityName, finding the row by the
 * object's id through the fifth placeholder.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.RemotePrayer;

class RemotePrayerUpdateAdapter extends EntityDeletionOrUpdateAdapter<RemotePrayer> {
  final RemotePrayerDaoImpl dao;

  RemotePrayerUpdateAdapter(RemotePrayerDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `RemotePrayers` SET `id` = ?,`type` = ?,`dateTime` = ?,`cityName` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RemotePrayer value) {
    // id and type are nullable numbers: null binds SQL NULL, and any other value is bound as a
    // long.
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId());
    }
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, value.getType());
    }
    // dateTime is stored as the string Converters.toTimestamp returns, the same form
    // getPrayersBetween binds for its range bounds.
    final String _tmp = Converters.toTimestamp(value.getDateTime());
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    if (value.getCityName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCityName());
    }
    // A null id binds NULL to the WHERE clause, which matches no row.
    if (value.getId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getId());
    }
  }
}
