/*
 * Binds a MapSettings object into an UPDATE that rewrites id and mapSettingsData in the row
 * matched by the same id. The id fills position 1 for SET and position 3, so the row keeps its
 * key.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MapSettings;

class MapSettingsUpdateAdapter
        extends EntityDeletionOrUpdateAdapter<MapSettings> {
    final MapSettingsDaoImpl dao;

    MapSettingsUpdateAdapter(final MapSettingsDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MapSettings mapSettings) {
        if (mapSettings.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, mapSettings.getId());
        }
        if (mapSettings.getMapSettingsData() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, mapSettings.getMapSettingsData());
        }
        // id again for the WHERE clause
        if (mapSettings.getId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, mapSettings.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT fails the statement on a constraint conflict. An id that is not in the table
        // simply matches nothing and counts as zero updated rows.
        return "UPDATE OR ABORT `MapSettings` SET `id` = ?,`mapSettingsData` = ? WHERE `id` = ?";
    }
}
