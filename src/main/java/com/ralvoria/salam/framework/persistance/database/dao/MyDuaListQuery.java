/*
 * Runs a prepared query through MyDuaDao's database and turns each row into a MyDua, finding
 * column positions by name once before looping over the cursor. The cursor is closed on every
 * path, and the query is released only when this callable is collected.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class MyDuaListQuery implements Callable<List<MyDua>> {
    final MyDuaDao database;
    final RoomSQLiteQuery query;

    MyDuaListQuery(MyDuaDao database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public List<MyDua> call() throws Exception {
        Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // userId is looked up here but applied through a setter below, because the MyDua
            // constructor takes no user id.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfMyDuaText = CursorUtil.getColumnIndexOrThrow(_cursor, "myDuaText");
            int _cursorIndexOfMyDuaMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "myDuaMediaUrl");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
            // Both timestamp columns are read as longs; the underscore names must match the table
            // exactly or getColumnIndexOrThrow fails.
            int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            // Sized to the row count so adding every row needs no resizing.
            List<MyDua> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                MyDua _item = new MyDua(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfMyDuaText), _cursor.getString(_cursorIndexOfMyDuaMediaUrl), _cursor.getString(_cursorIndexOfMediaType), _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfUpdatedAt));
                _item.setUserId(_cursor.getInt(_cursorIndexOfUserId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
