/*
 * Supplies the reusable statement that empties the whole MapSettings table; it has no parameters,
 * so it can be acquired and run with no bind step.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class MapSettingsDeleteAllStatement
        extends SharedSQLiteStatement {
    final MapSettingsDaoImpl dao;

    MapSettingsDeleteAllStatement(final MapSettingsDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM MapSettings";
    }
}
