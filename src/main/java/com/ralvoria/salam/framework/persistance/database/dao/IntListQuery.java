/*
 * Runs the given query and collects the first column of every row into a list of Integers in
 * cursor order. The cursor is closed even when reading fails.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class IntListQuery implements Callable<List<Integer>> {
    IntListQuery(AyahDao ayahDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = ayahDao;
        this.query = roomSQLiteQuery;
    }

    /**
     * Release is tied to finalization rather than to call, so the same query can be run again.
     */
    protected void finalize() {
        this.query.release();
    }

    public List<Integer> call() throws Exception {
        Cursor query = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            ArrayList<Integer> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // SQL NULL becomes a null entry instead of being skipped, so the list has exactly
                // one entry per row.
                arrayList.add(query.isNull(0) ? null : Integer.valueOf(query.getInt(0)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    final AyahDao dao;
    final RoomSQLiteQuery query;
}
