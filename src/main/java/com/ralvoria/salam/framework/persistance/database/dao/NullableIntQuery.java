/*
 * Reads the first column of the first row of an AyahDao query as an Integer, returning null
 * instead of failing when there is no value.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class NullableIntQuery implements Callable<Integer> {
    final AyahDao database;
    final RoomSQLiteQuery query;

    NullableIntQuery(AyahDao database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public Integer call() throws Exception {
        Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
        Integer num;
        try {
            // Null covers both no row and a NULL cell; for example, MAX over an empty table gives
            // one NULL row, so null is returned.
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                num = Integer.valueOf(_cursor.getInt(0));
                return num;
            }
            num = null;
            return num;
        } finally {
            _cursor.close();
        }
    }
}
