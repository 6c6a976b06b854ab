/*
 * Overwrites the id, eventName and parameters columns of the OfflineAnalytics row whose id equals
 * the object's id.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

class OfflineEventUpdateAdapter extends EntityDeletionOrUpdateAdapter<OfflineEvent> {
  final OfflineEventDaoImpl dao;

  OfflineEventUpdateAdapter(OfflineEventDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `OfflineAnalytics` SET `id` = ?,`eventName` = ?,`parameters` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, OfflineEvent value) {
    // Placeholders 1 to 3 set the columns; eventName and parameters become SQL NULL when they are
    // null.
    stmt.bindLong(1, value.getId());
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
    // Placeholder 4 is the WHERE id, bound from the same getId, so the row keeps its id while the
    // other columns change.
    stmt.bindLong(4, value.getId());
  }
}
