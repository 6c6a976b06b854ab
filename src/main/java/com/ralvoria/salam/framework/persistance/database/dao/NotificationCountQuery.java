/*
 * Reads at most one NotificationCount from a prepared query. Column indexes are resolved by name
 * first, then only the first cursor row is mapped, and the cursor is closed on every path. An
 * empty result gives null rather than an error.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.NotificationCount;

import java.util.concurrent.Callable;

class NotificationCountQuery implements Callable<NotificationCount> {
    final EventDao dao;
    final RoomSQLiteQuery query;

    NotificationCountQuery(EventDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        // Hands the query back to Room only when this callable is garbage-collected, because a
        // Flowable may run call many times on the same query.
        query.release();
    }

    @Override
    public NotificationCount call() throws Exception {
        NotificationCount _result = null;
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Each name lookup throws if the column is missing, so a schema mismatch fails before
            // any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfNotificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCount");
            int _cursorIndexOfGeneralCount = CursorUtil.getColumnIndexOrThrow(_cursor, "generalCount");
            int _cursorIndexOfSocialCount = CursorUtil.getColumnIndexOrThrow(_cursor, "socialCount");
            // Extra rows are ignored. If the cursor returns ids 7 then 9, only id 7 becomes the
            // result.
            if (_cursor.moveToFirst()) {
                final int _tmpNotificationCount = _cursor.getInt(_cursorIndexOfNotificationCount);
                final int _tmpGeneralCount = _cursor.getInt(_cursorIndexOfGeneralCount);
                final int _tmpSocialCount = _cursor.getInt(_cursorIndexOfSocialCount);
                _result = new NotificationCount(_tmpNotificationCount, _tmpGeneralCount, _tmpSocialCount);
                // The id is set separately because the constructor takes only the three counts.
                _result.setId(_cursor.getLong(_cursorIndexOfId));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
