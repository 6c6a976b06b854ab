/*
 * Reads a single integer from the first column of the first row of the given query and returns it
 * from call.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class CountQuery implements Callable<Integer> {
    CountQuery(QuoteDaoImpl quoteDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = quoteDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * The pooled query is released only at finalization and not at the end of call, so call can
     * run more than once on the same query.
     */
    protected void finalize() {
        this.query.release();
    }

    public Integer call() throws Exception {
        // Stays null when there are no rows or the value is SQL NULL, so callers must allow a null
        // result.
        Integer num = null;
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            if (query.moveToFirst()) {
                if (!query.isNull(0)) {
                    num = Integer.valueOf(query.getInt(0));
                }
            }
            return num;
        } finally {
            query.close();
        }
    }

    final QuoteDaoImpl dao;
    final RoomSQLiteQuery query;
}
