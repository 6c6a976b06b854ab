/*
 * Reusable statement that empties the NotificationCount table. It has no parameters, so holders
 * only acquire it, execute it and release it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationCountDeleteAllStatement extends SharedSQLiteStatement {
    NotificationCountDeleteAllStatement(EventDao eventDao, RoomDatabase database) {
        super(database);
        this.dao = eventDao;
    }

    public String createQuery() {
        return "DELETE FROM NotificationCount";
    }

    final EventDao dao;
}
