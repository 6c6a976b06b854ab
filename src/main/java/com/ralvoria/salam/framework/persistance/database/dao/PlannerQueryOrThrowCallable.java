/*
 * Runs a prepared Planner query and maps its first row to a Planner. When there is no row it
 * throws EmptyResultSetException with the query's SQL in the message, so call never returns null.
 * The cursor is closed on every path, and the pooled query is released when this callable is
 * finalized.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Planner;

import java.util.concurrent.Callable;

class PlannerQueryOrThrowCallable implements Callable<Planner> {

    private final RoomSQLiteQuery query;

    private final PlannerDaoImpl dao;

    PlannerQueryOrThrowCallable(PlannerDaoImpl dao, RoomSQLiteQuery query) {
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
            // A missing column makes getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(c, "userId");
            final int _cursorIndexOfPlannerData = CursorUtil.getColumnIndexOrThrow(c, "plannerData");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(c, "isActive");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "type");
            final Planner _result;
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
                // Integer flag to boolean: 0 gives false, and any other value, such as 1, gives
                // true.
                _tmpIsActive = _tmp != 0;
                final int _tmpType;
                _tmpType = c.getInt(_cursorIndexOfType);
                _result = new Planner(_tmpId,_tmpUserId,_tmpPlannerData,_tmpType,_tmpIsActive);
            } else {
                _result = null;
            }
            // An empty cursor leaves the result null, and that is turned into an error here.
            if(_result == null) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return _result;
        } finally {
            c.close();
        }
    }
}
