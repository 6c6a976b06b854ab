/*
 * Holds the parameterless SQL that empties PillarSettings; it is compiled once and reused by the
 * DAO's deleteAll through acquire and release.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PillarSettingsDeleteAllStatement extends SharedSQLiteStatement {

    final PillarSettingsDaoImpl pillarSettingsDao;

    PillarSettingsDeleteAllStatement(PillarSettingsDaoImpl pillarSettingsDao, RoomDatabase database) {
        super(database);
        this.pillarSettingsDao = pillarSettingsDao;
    }

    @Override
    public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        return "DELETE FROM PillarSettings";
    }
}
