/*
 * Runs a prepared Planner query and maps its first row to a Planner, returning null when the
 * result is empty. Columns are found by name, the cursor is closed on every path, and the pooled
 * query is released only when this callable is finalized.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Planner;

import java.util.concurrent.Callable;

class PlannerQueryCallable implements Callable<Planner> {

    private final RoomSQLiteQuery query;

    private final PlannerDaoImpl dao;

    PlannerQueryCallable(PlannerDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        query.release();
    }

    @Override
    public Planner call() throws Exception {
        final Cursor c = DBUtil.query(dao.database, query, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(c, "userId");
            final int _cursorIndexOfPlannerData = CursorUtil.getColumnIndexOrThrow(c, "plannerData");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(c, "isActive");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "type");
            final Planner _result;
            // Only the first row is mapped; extra rows are ignored.
            if(c.moveToFirst()) {
                final String _tmpId;
                _tmpId = c.getString(_cursorIndexOfId);
                final String _tmpUserId;
                _tmpUserId = c.getString(_cursorIndexOfUserId);
                final String _tmpPlannerData;
                _tmpPlannerData = c.getString(_cursorIndexOfPlannerData);
                final boolean _tmpIsActive;
                final int _tmp;
                _tmp = c.getInt(_cursorIndexOfIsActive);
                // isActive is stored as an integer: 1 maps to true, 0 maps to false, and any other
                // non-zero value also maps to true.
                _tmpIsActive = _tmp != 0;
                final int _tmpType;
                _tmpType = c.getInt(_cursorIndexOfType);
                // The constructor takes type before isActive, which is not the order in which the
                // columns are read.
                _result = new Planner(_tmpId,_tmpUserId,_tmpPlannerData,_tmpType,_tmpIsActive);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
