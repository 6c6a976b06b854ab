/*
 * Supplies the one-parameter delete-by-id statement. RingtoneDaoImpl.remove binds it with an id,
 * runs it in a transaction and then releases it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RingtoneDeleteByIdStatement
        extends SharedSQLiteStatement {
    final RingtoneDaoImpl dao;

    RingtoneDeleteByIdStatement(final RingtoneDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Ringtones WHERE id=?";
    }
}
