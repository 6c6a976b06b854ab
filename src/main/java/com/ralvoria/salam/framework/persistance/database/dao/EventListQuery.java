/*
 * Executes a prepared Events query and converts the whole result into a list of Event objects,
 * packaged as a Callable. The dao provides the database and the statement holds the SQL and its
 * arguments. call resolves the column indices once, reads each row into a new Event in cursor
 * order and always closes the cursor. The pooled statement is released only from finalize, so it
 * stays usable for every call made before this object is collected.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EventListQuery implements Callable<List<Event>> {
    /**
     * Kept only so call can reach the dao's database.
     */
    final EventDaoImpl dao;

    final RoomSQLiteQuery statement;

    EventListQuery(EventDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Releasing on finalization, not after call, lets the callable rerun the same statement; once
     * released, the statement is back in Room's pool and must not be executed through this object.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public List<Event> call() throws Exception {
        List<Event> listReturn;
        // The false flag disables copying the cursor into memory and null means the query cannot
        // be cancelled through a signal.
        Cursor _cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Lookup by name makes the mapping independent of column order in the SELECT; a
            // missing column throws before the loop starts, so no partial list is produced.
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
            // getCount sizes the list up front; a query that matches nothing returns an empty list
            // rather than null.
            List<Event> _result = new ArrayList<>(_cursor.getCount());
            while (true) {
                if (!_cursor.moveToNext()) {
                    break;
                }
                // getString yields null for a NULL column, so nullable database values pass
                // through to the Event unchanged.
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
                // Rows are appended in cursor order, so any ORDER BY in the SQL decides the list
                // order. The fifteen String arguments must stay in the constructor's parameter
                // order, which the compiler cannot check.
                _result.add(new Event(_tmpId, _tmpTitle, _tmpDescription, _tmpImage, _tmpCe_start_date, _tmpCe_end_date, _tmpAh_start_date, _tmpAh_start, _tmpAh_end_date, _tmpAh_end, _tmpLang, _tmpCreated_at, _tmpUpdated_at, _tmpParent_event, _tmpPublished));
            }
            listReturn = _result;
            return listReturn;
        } finally {
            // The finally block closes the cursor whether the mapping finishes or throws.
            _cursor.close();
        }
    }
}
