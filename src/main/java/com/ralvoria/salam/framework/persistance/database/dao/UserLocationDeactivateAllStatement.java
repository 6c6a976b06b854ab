/*
 * Holds the SQL that clears the active flag on every UsersLocation row; it is compiled once and
 * shared through acquire and release.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserLocationDeactivateAllStatement extends SharedSQLiteStatement {

    final UserLocationDaoImpl userLocationDao;

    UserLocationDeactivateAllStatement(UserLocationDaoImpl userLocationDao, RoomDatabase database) {
        super(database);
        this.userLocationDao = userLocationDao;
    }

    @Override
    public String createQuery() {
        // With no WHERE clause, every row is set to 0, including rows that are already inactive.
        return "UPDATE UsersLocation SET isLocationActive = 0";
    }
}
