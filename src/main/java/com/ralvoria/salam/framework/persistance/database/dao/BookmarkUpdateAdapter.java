/*
 * Rewrites every column of an existing Bookmarks row from a Bookmark, finding the row by that same
 * object's id. The first eight parameters carry the new values, and the ninth, for the WHERE
 * clause, is bound from getId again.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Bookmark;

class BookmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter<Bookmark> {
    BookmarkUpdateAdapter(AyahDao ayahDao, RoomDatabase database) {
        super(database);
        this.dao = ayahDao;
    }

    public String createQuery() {
        // Nine placeholders: 1 to 8 follow the column list and 9 is the WHERE key. For example, a
        // bookmark with id "b1" binds "b1" to both 1 and 9, so the row is rewritten in place and
        // keeps its id.
        return "UPDATE OR ABORT `Bookmarks` SET `id` = ?,`isLastRead` = ?,`juzId` = ?,`page` = ?,`surahText` = ?,`juzName` = ?,`userId` = ?,`verseId` = ? WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Bookmark bookmark) {
        if (bookmark.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, bookmark.getId());
        }
        // Stored as 1 or 0, the same encoding the insert adapter uses.
        supportSQLiteStatement.bindLong(2, (long) (bookmark.isLastRead() ? 1 : 0));
        supportSQLiteStatement.bindLong(3, bookmark.getJuzId());
        supportSQLiteStatement.bindLong(4, bookmark.getPage());
        if (bookmark.getSurahText() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, bookmark.getSurahText());
        }
        if (bookmark.getJuzName() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, bookmark.getJuzName());
        }
        if (bookmark.getUserId() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, bookmark.getUserId());
        }
        supportSQLiteStatement.bindLong(8, bookmark.getVerseId());
        // With a null id the WHERE clause matches nothing, so the update changes no rows.
        if (bookmark.getId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, bookmark.getId());
        }
    }

    final AyahDao dao;
}
