/*
 * Provides the parameterless statement that deletes every Pillars row. PillarDaoImpl.deleteAll
 * acquires it, runs it in a transaction and releases it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class PillarDeleteAllStatement
        extends SharedSQLiteStatement {
    final PillarDaoImpl dao;

    PillarDeleteAllStatement(final PillarDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Pillars";
    }
}
