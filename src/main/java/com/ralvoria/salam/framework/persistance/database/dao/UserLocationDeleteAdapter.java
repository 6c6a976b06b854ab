/*
 * Room delete adapter that removes a row from the UsersLocation table by its id, which is the
 * statement's only bound parameter.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserLocation;

class UserLocationDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserLocation> {
  final UserLocationDaoImpl dao;

  UserLocationDeleteAdapter(UserLocationDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `UsersLocation` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, UserLocation value) {
    // A null id is bound as SQL NULL, which "id = ?" never matches, so no row is deleted.
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
  }
}
