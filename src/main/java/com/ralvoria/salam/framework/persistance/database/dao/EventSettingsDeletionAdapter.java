/*
 * Deletes one EventSettings row matched by its id: Room calls createQuery to compile the
 * statement, then bind for each entity to fill the single placeholder.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.EventSettings;

class EventSettingsDeletionAdapter extends EntityDeletionOrUpdateAdapter<EventSettings> {
  final EventSettingsDaoImpl dao;

  EventSettingsDeletionAdapter(EventSettingsDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `EventSettings` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, EventSettings value) {
    // A null id binds NULL, which matches no row, so such an entity deletes nothing.
    if (value.id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.id);
    }
  }
}
