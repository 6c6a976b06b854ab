/*
 * Binds an OfflineEvent's id, name and parameters into Room's insert statement for the
 * OfflineAnalytics table.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

class OfflineEventInsertAdapter extends EntityInsertionAdapter<OfflineEvent> {
  final OfflineEventDaoImpl database_field;

  OfflineEventInsertAdapter(OfflineEventDaoImpl dao, RoomDatabase database) {
    super(database);
    this.database_field = dao;
  }

  @Override
  public String createQuery() {
    // nullif turns an id of 0 into NULL and passes any other id unchanged; OR ABORT makes a key
    // conflict fail the insert.
    return "INSERT OR ABORT INTO `OfflineAnalytics` (`id`,`eventName`,`parameters`) VALUES (nullif(?, 0),?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OfflineEvent value) {
    // The id is always bound as a number, while the two text columns bind NULL when absent.
    stmt.bindLong(1, (long) value.getId());
    if (value.getEventName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getEventName());
    }
    if (value.getParameters() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getParameters());
    }
  }
}
