/*
 * Runs a prepared Bookmarks query through the AyahDao's database handle and turns each result row
 * into a Bookmark. Column positions are looked up by name once, then every row is read with them,
 * and the cursor is closed whatever happens.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Bookmark;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class BookmarkListQuery implements Callable<List<Bookmark>> {
    final AyahDao database;
    final RoomSQLiteQuery query;

    BookmarkListQuery(AyahDao database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    /**
     * Releases the query only when this callable is garbage collected, so call() can run the same
     * query again until then.
     */
    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public List<Bookmark> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Looking columns up by name makes the mapping independent of the SELECT column order;
            // a missing column throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfIsLastRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isLastRead");
            int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juzId");
            int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            int _cursorIndexOfSurahText = CursorUtil.getColumnIndexOrThrow(_cursor, "surahText");
            int _cursorIndexOfJuzName = CursorUtil.getColumnIndexOrThrow(_cursor, "juzName");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
            // Sized to the row count up front, so adding every row needs no resizing.
            List<Bookmark> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // isLastRead comes back as an integer, so any nonzero value becomes true; the
                // constructor takes juzName before page, unlike the lookup order above.
                Bookmark _item = new Bookmark(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsLastRead) != 0, _cursor.getInt(_cursorIndexOfJuzId), _cursor.getString(_cursorIndexOfJuzName), _cursor.getInt(_cursorIndexOfPage), _cursor.getString(_cursorIndexOfSurahText), _cursor.getString(_cursorIndexOfUserId), _cursor.getInt(_cursorIndexOfVerseId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
