/*
 * Holds a reusable statement that removes every row from the Notification table. It has no
 * placeholders, so a caller acquires it, executes it and releases it without binding anything;
 * running it on an empty table simply deletes nothing.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class NotificationDeleteAllStatement extends SharedSQLiteStatement {
    final NotificationDaoImpl dao;

    NotificationDeleteAllStatement(NotificationDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Notification";
    }
}
