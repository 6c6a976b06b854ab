/*
 * Binds a RemotePrayer's four fields into Room's insert statement for the RemotePrayers table,
 * binding NULL for any missing value.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.RemotePrayer;

class RemotePrayerInsertAdapter extends EntityInsertionAdapter<RemotePrayer> {
  final RemotePrayerDaoImpl database_field;

  RemotePrayerInsertAdapter(RemotePrayerDaoImpl dao, RoomDatabase database) {
    super(database);
    this.database_field = dao;
  }

  @Override
  public String createQuery() {
    // Unlike the analytics insert there is no nullif, so the id is stored exactly as bound; OR
    // ABORT fails the insert on a key conflict.
    return "INSERT OR ABORT INTO `RemotePrayers` (`id`,`type`,`dateTime`,`cityName`) VALUES (?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, RemotePrayer value) {
    if (value.getId() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindLong(1, value.getId().longValue());
    }
    if (value.getType() == null) {
      stmt.bindNull(2);
    } else {
      // The Integer type is unboxed and widened to long for SQLite.
      stmt.bindLong(2, (long) value.getType().intValue());
    }
    // The date is stored as text produced by Converters.toTimestamp; when the converter returns
    // null the column gets NULL.
    String timestamp = Converters.toTimestamp(value.getDateTime());
    if (timestamp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, timestamp);
    }
    if (value.getCityName() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getCityName());
    }
  }
}
