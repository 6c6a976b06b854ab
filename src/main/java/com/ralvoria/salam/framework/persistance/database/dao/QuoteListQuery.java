/*
 * Turns every row of a prepared Quotes query into a Quote list. Column indexes are looked up by
 * name once, before iterating. Each row's nine columns are then read by index and passed to the
 * Quote constructor in a fixed order. The cursor is closed in finally, while the query is released
 * only on finalization, so a Flowable can run call repeatedly.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Quote;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class QuoteListQuery implements Callable<List<Quote>> {
    final QuoteDaoImpl dao;
    final RoomSQLiteQuery query;

    QuoteListQuery(QuoteDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        // The same query object is reused on every re-run, so it is released only when this
        // callable is collected.
        query.release();
    }

    @Override
    public List<Quote> call() throws Exception {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Throws before any row is read if any of the nine columns is missing from the result.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verseId");
            int _cursorIndexOfSurahText = CursorUtil.getColumnIndexOrThrow(_cursor, "surahText");
            int _cursorIndexOfQuoteText = CursorUtil.getColumnIndexOrThrow(_cursor, "quoteText");
            int _cursorIndexOfPage = CursorUtil.getColumnIndexOrThrow(_cursor, "page");
            int _cursorIndexOfJuzId = CursorUtil.getColumnIndexOrThrow(_cursor, "juzId");
            int _cursorIndexOfJuzName = CursorUtil.getColumnIndexOrThrow(_cursor, "juzName");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // The list is presized to the row count, so an empty table yields an empty list, never
            // null.
            List<Quote> _result = new ArrayList<Quote>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once.
            while(_cursor.moveToNext()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final int _tmpVerseId;
                _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
                final String _tmpSurahText;
                _tmpSurahText = _cursor.getString(_cursorIndexOfSurahText);
                final String _tmpQuoteText;
                _tmpQuoteText = _cursor.getString(_cursorIndexOfQuoteText);
                final int _tmpPage;
                _tmpPage = _cursor.getInt(_cursorIndexOfPage);
                final int _tmpJuzId;
                _tmpJuzId = _cursor.getInt(_cursorIndexOfJuzId);
                final String _tmpJuzName;
                _tmpJuzName = _cursor.getString(_cursorIndexOfJuzName);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                // Argument order must match the Quote constructor: id, userId, verseId, surahText,
                // quoteText, page, juzId, juzName, date. Swapping two String values would still
                // compile but would silently corrupt the mapping.
                _result.add(new Quote(_tmpId,_tmpUserId,_tmpVerseId,_tmpSurahText,_tmpQuoteText,_tmpPage,_tmpJuzId,_tmpJuzName,_tmpDate));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
