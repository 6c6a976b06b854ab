/*
 * Room delete adapter that removes a PillarSettings row by its id, which is bound as the
 * statement's only parameter.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.PillarSettings;

class PillarSettingsDeleteAdapter extends EntityDeletionOrUpdateAdapter<PillarSettings> {
  final PillarSettingsDaoImpl dao;

  PillarSettingsDeleteAdapter(PillarSettingsDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `PillarSettings` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, PillarSettings value) {
    // A null id is bound as SQL NULL, and since "id = NULL" is never true in SQL, such an entity
    // deletes no rows.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
  }
}
