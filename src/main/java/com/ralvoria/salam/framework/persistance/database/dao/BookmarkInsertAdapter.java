/*
 * Inserts a Bookmark as one row of the Bookmarks table, binding eight columns in the order the
 * query lists them. OR ABORT makes a constraint failure stop the statement and raise an error
 * instead of replacing the row.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Bookmark;

class BookmarkInsertAdapter extends EntityInsertionAdapter<Bookmark> {
    BookmarkInsertAdapter(AyahDao ayahDao, RoomDatabase database) {
        super(database);
        this.dao = ayahDao;
    }

    public String createQuery() {
        // Each placeholder position here must match a bind index below, so adding or moving a
        // column means changing both the column list and bind.
        return "INSERT OR ABORT INTO `Bookmarks` (`id`,`isLastRead`,`juzId`,`page`,`surahText`,`juzName`,`userId`,`verseId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Bookmark bookmark) {
        if (bookmark.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, bookmark.getId());
        }
        // SQLite has no boolean type, so isLastRead is stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(2, (long) (bookmark.isLastRead() ? 1 : 0));
        supportSQLiteStatement.bindLong(3, bookmark.getJuzId());
        supportSQLiteStatement.bindLong(4, bookmark.getPage());
        // Each nullable text field is checked first and bound as SQL NULL when absent, while the
        // numeric fields are bound directly.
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
    }

    final AyahDao dao;
}
