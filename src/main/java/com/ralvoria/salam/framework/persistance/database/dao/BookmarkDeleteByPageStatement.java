/*
 * Holds one compiled, reusable statement that deletes every bookmark on a given page; whoever
 * acquires it binds the page number to parameter 1, runs it and then releases it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class BookmarkDeleteByPageStatement extends SharedSQLiteStatement {
    BookmarkDeleteByPageStatement(AyahDao ayahDao, RoomDatabase database) {
        super(database);
        this.dao = ayahDao;
    }

    public String createQuery() {
        return "DELETE FROM Bookmarks WHERE page=?";
    }

    final AyahDao dao;
}
