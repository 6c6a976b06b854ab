/*
 * Runs a prepared query and maps its first row to a MyDua, throwing EmptyResultSetException when
 * no row comes back, so call never returns null. Column positions are looked up by name once and
 * then read from the first row, and the cursor is closed on every path. The pooled query is handed
 * back to Room only when this callable is finalized.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.concurrent.Callable;

class MyDuaQueryCallable implements Callable<MyDua> {

    private final RoomSQLiteQuery query;

    private final MyDuaDao dao;

    MyDuaQueryCallable(MyDuaDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public MyDua call() throws Exception {
        final Cursor c = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws if any of these columns is missing from the result, so
            // a renamed column fails here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(c, "userId");
            final int _cursorIndexOfMyDuaText = CursorUtil.getColumnIndexOrThrow(c, "myDuaText");
            final int _cursorIndexOfMyDuaMediaUrl = CursorUtil.getColumnIndexOrThrow(c, "myDuaMediaUrl");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(c, "mediaType");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(c, "created_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(c, "updated_at");
            final MyDua _result;
            // Only the first row is mapped; any further rows are ignored.
            if (c.moveToFirst()) {
                final String _tmpId;
                _tmpId = c.getString(_cursorIndexOfId);
                final String _tmpMyDuaText;
                _tmpMyDuaText = c.getString(_cursorIndexOfMyDuaText);
                final String _tmpMyDuaMediaUrl;
                _tmpMyDuaMediaUrl = c.getString(_cursorIndexOfMyDuaMediaUrl);
                final String _tmpMediaType;
                _tmpMediaType = c.getString(_cursorIndexOfMediaType);
                final long _tmpCreated_at;
                _tmpCreated_at = c.getLong(_cursorIndexOfCreatedAt);
                final long _tmpUpdated_at;
                _tmpUpdated_at = c.getLong(_cursorIndexOfUpdatedAt);
                _result = new MyDua(_tmpId,_tmpMyDuaText,_tmpMyDuaMediaUrl,_tmpMediaType,_tmpCreated_at,_tmpUpdated_at);
                // userId is not a constructor argument, so it is set afterwards, read from the
                // cursor as an int.
                _result.setUserId(c.getInt(_cursorIndexOfUserId));
            } else {
                _result = null;
            }
            if(_result == null) {
                // The SQL text in the message identifies which query came back empty.
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
