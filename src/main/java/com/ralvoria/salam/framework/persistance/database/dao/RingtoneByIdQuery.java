/*
 * Runs the prepared lookup of one Ringtone and builds it from the first row's id and ringtonePath.
 * An empty result throws EmptyResultSetException, which a Single surfaces as an error.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Ringtone;

import java.util.concurrent.Callable;

class RingtoneByIdQuery
        implements Callable<Ringtone> {
    final RingtoneDaoImpl dao;
    final RoomSQLiteQuery query;

    RingtoneByIdQuery(final RingtoneDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        // Releases the pooled query only on garbage collection, since the callable keeps it for as
        // long as subscriptions may re-run call().
        this.query.release();
    }

    @Override
    public Ringtone call() throws Exception {
        Cursor queryDir = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryDir, "id");
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryDir, "ringtonePath");
            Ringtone ringtone = null;
            if (queryDir.moveToFirst()) {
                // Both columns are read as strings, so on SQLite cursors a NULL column yields a
                // null field in the Ringtone.
                ringtone = new Ringtone(queryDir.getString(columnIndexOrThrow), queryDir.getString(columnIndexOrThrow2));
            }
            if (ringtone == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Query returned empty result set: ");
                sb.append(this.query.getSql());
                throw new EmptyResultSetException(sb.toString());
            }
            return ringtone;
        } finally {
            // Closing the cursor in finally frees it both on success and when the empty-result
            // exception is thrown.
            queryDir.close();
        }
    }
}
