/*
 * Deletes one row from the Bookmarks table, chosen by the bookmark's string id. Room's deletion
 * adapter compiles the query once and calls bind for each entity before running it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Bookmark;

class BookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter<Bookmark> {
    BookmarkDeleteAdapter(AyahDao ayahDao, RoomDatabase database) {
        super(database);
        this.dao = ayahDao;
    }

    public String createQuery() {
        return "DELETE FROM `Bookmarks` WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Bookmark bookmark) {
        // A null id is bound as SQL NULL, and since "id = NULL" is never true, the delete then
        // removes no rows.
        if (bookmark.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, bookmark.getId());
        }
    }

    final AyahDao dao;
}
