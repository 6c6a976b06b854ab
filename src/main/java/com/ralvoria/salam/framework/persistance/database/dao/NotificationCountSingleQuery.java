/*
 * Maps the first row of a prepared query to a NotificationCount for a one-shot read, and treats an
 * empty result as an error. Column indexes are resolved by name before any row is read. The cursor
 * is always closed, and the query is released only on finalization.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.NotificationCount;

import java.util.concurrent.Callable;

class NotificationCountSingleQuery implements Callable<NotificationCount> {
    final EventDao dao;
    final RoomSQLiteQuery query;

    NotificationCountSingleQuery(EventDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        // Release waits for garbage collection so the query stays valid for every call made
        // through this instance.
        query.release();
    }

    @Override
    public NotificationCount call() throws Exception {
        NotificationCount _result = null;
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Throws if a named column is absent, before any value is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCount");
            int _cursorIndexOfGeneralCount = CursorUtil.getColumnIndexOrThrow(_cursor, "generalCount");
            int _cursorIndexOfSocialCount = CursorUtil.getColumnIndexOrThrow(_cursor, "socialCount");
            // Only the first row is read, even if the table holds several.
            if (_cursor.moveToFirst()) {
                final int _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
                final int _tmpGeneralCount = _cursor.getInt(_cursorIndexOfGeneralCount);
                final int _tmpSocialCount = _cursor.getInt(_cursorIndexOfSocialCount);
                _result = new NotificationCount(_tmpNotificationCount, _tmpGeneralCount, _tmpSocialCount);
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            // A null result can only mean the cursor had no rows, since a mapped row always
            // creates an object. The message includes the SQL so the failing query can be
            // identified.
            if(_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            } else {
                return _result;
            }
        } finally {
            // Runs before the result or the exception leaves, so the cursor never outlives the
            // call.
            _cursor.close();
        }
    }
}
