/*
 * Reads a single integer from a UserProfileDaoImpl query and never returns null. An empty result
 * or a NULL value raises EmptyResultSetException instead.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ScalarIntQuery implements Callable<Integer> {
    final UserProfileDaoImpl database;
    final RoomSQLiteQuery query;

    ScalarIntQuery(UserProfileDaoImpl database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public Integer call() throws Exception {
        Integer _result = null;
        Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // _result stays null when there is no first row or its first column is NULL, and both
            // cases reach the exception below.
            if (_cursor.moveToFirst()) {
                if (!_cursor.isNull(0)) {
                    _result = Integer.valueOf(_cursor.getInt(0));
                }
            }
            if (_result != null) {
                return _result;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Query returned empty result set: ");
            // The query's SQL text goes into the message, so the failing query can be identified.
            stringBuilder.append(this.query.getSql());
            throw new EmptyResultSetException(stringBuilder.toString());
        } finally {
            _cursor.close();
        }
    }
}
