/*
 * Runs a prepared Events query and returns exactly one Event, built from the first row of the
 * result, as a Callable. Column indices are resolved by name, only the first row is mapped, and an
 * empty result raises EmptyResultSetException instead of returning null. The cursor is closed on
 * every path, while the statement itself is released to Room's pool only when this object is
 * finalized.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Event;

import java.util.concurrent.Callable;

class EventSingleQuery implements Callable<Event> {
    /**
     * Used only to reach the database the statement runs against.
     */
    final EventDaoImpl dao;

    final RoomSQLiteQuery statement;

    EventSingleQuery(EventDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Release is deferred to finalization so the callable can be called again; after that the
     * statement belongs to Room's pool.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public Event call() throws Exception {
        EventDaoImpl eventDaoImpl = this.dao;
        // false requests no in-memory copy of the cursor and null supplies no cancellation signal.
        Cursor _cursor = DBUtil.query(eventDaoImpl.database, this.statement, false, null);
        try {
            // Looking columns up by name means a result missing any of the fifteen columns throws
            // here, before any row is examined.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfCeStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ce_start_date");
            int _cursorIndexOfCeEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ce_end_date");
            int _cursorIndexOfAhStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ah_start_date");
            int _cursorIndexOfAhStart = CursorUtil.getColumnIndexOrThrow(_cursor, "ah_start");
            int _cursorIndexOfAhEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ah_end_date");
            int _cursorIndexOfAhEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "ah_end");
            int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            int _cursorIndexOfParentEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_event");
            int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
            // Stays null only when the result has no rows, which is the signal checked after the
            // mapping.
            Event _result = null;
            // moveToFirst reads just one row; if the query matches several, the rest are ignored,
            // so the SQL's ordering decides which Event is returned.
            if (_cursor.moveToFirst()) {
                // NULL columns read back as null, so fields of the single Event may be null.
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                String _tmpImage = _cursor.getString(_cursorIndexOfImage);
                String _tmpCe_start_date = _cursor.getString(_cursorIndexOfCeStartDate);
                String _tmpCe_end_date = _cursor.getString(_cursorIndexOfCeEndDate);
                String _tmpAh_start_date = _cursor.getString(_cursorIndexOfAhStartDate);
                String _tmpAh_start = _cursor.getString(_cursorIndexOfAhStart);
                String _tmpAh_end_date = _cursor.getString(_cursorIndexOfAhEndDate);
                String _tmpAh_end = _cursor.getString(_cursorIndexOfAhEnd);
                String _tmpLang = _cursor.getString(_cursorIndexOfLang);
                String _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
                String _tmpParent_event = _cursor.getString(_cursorIndexOfParentEvent);
                String _tmpPublished = _cursor.getString(_cursorIndexOfPublished);
                // The String arguments must follow the constructor's parameter order; a swap would
                // compile but misplace values.
                _result = new Event(_tmpId, _tmpTitle, _tmpDescription, _tmpImage, _tmpCe_start_date, _tmpCe_end_date, _tmpAh_start_date, _tmpAh_start, _tmpAh_end_date, _tmpAh_end, _tmpLang, _tmpCreated_at, _tmpUpdated_at, _tmpParent_event, _tmpPublished);
            }
            Event _result2 = _result;
            // A found row is returned directly. With zero rows the method never returns null: it
            // throws EmptyResultSetException carrying the SQL text, so callers must treat that
            // exception as "no such event".
            if (_result2 != null) {
                return _result2;
            }
            throw new EmptyResultSetException("Query returned empty result set: " + this.statement.getSql());
        } finally {
            // The cursor is closed even when the empty-result exception is thrown.
            _cursor.close();
        }
    }
}
