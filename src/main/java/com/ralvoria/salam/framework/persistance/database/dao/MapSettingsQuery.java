/*
 * Runs a prepared MapSettings query and turns its first row into a MapSettings object. When no row
 * comes back it throws EmptyResultSetException, so a Single-style caller gets an error instead of
 * null.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.MapSettings;

import java.util.concurrent.Callable;

class MapSettingsQuery
        implements Callable<MapSettings> {
    final MapSettingsDaoImpl dao;
    final RoomSQLiteQuery query;

    MapSettingsQuery(final MapSettingsDaoImpl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    protected void finalize() {
        // Hands the pooled query back only when this callable is garbage-collected, because call()
        // reuses it and never releases it itself.
        this.query.release();
    }

    @Override
    public MapSettings call() throws Exception {
        Cursor queryDir = DBUtil.query(this.dao.__db, this.query, false, null);
        try {
            final int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryDir, "id");
            // Column indexes are looked up by name, so the select order does not matter, but a
            // missing column throws.
            final int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryDir, "mapSettingsData");
            MapSettings mapSettings = null;
            if (queryDir.moveToFirst()) {
                // Only the first row is read; a NULL id column becomes a null Long rather than 0.
                mapSettings = new MapSettings(queryDir.isNull(columnIndexOrThrow) ? null : queryDir.getLong(columnIndexOrThrow), queryDir.getString(columnIndexOrThrow2));
            }
            if (mapSettings == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Query returned empty result set: ");
                sb.append(this.query.getSql());
                throw new EmptyResultSetException(sb.toString());
            }
            return mapSettings;
        } finally {
            queryDir.close();
        }
    }
}
