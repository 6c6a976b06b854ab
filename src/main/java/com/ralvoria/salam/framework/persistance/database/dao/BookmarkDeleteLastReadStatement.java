/*
 * Supplies the SQL for a reusable statement that removes every bookmark flagged as last read.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BookmarkDeleteLastReadStatement extends SharedSQLiteStatement {
    final AyahDao dao;

    BookmarkDeleteLastReadStatement(AyahDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM Bookmarks WHERE isLastRead = 1";
    }
}
