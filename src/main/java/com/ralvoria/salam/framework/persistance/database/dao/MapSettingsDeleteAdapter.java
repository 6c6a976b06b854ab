/*
 * Binds a MapSettings row's id into a parameterized DELETE so Room's delete adapter can remove
 * that one row. Only the key is read, so the other fields of the passed object do not matter.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MapSettings;

class MapSettingsDeleteAdapter
        extends EntityDeletionOrUpdateAdapter<MapSettings> {
    final MapSettingsDaoImpl dao;

    MapSettingsDeleteAdapter(final MapSettingsDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final MapSettings mapSettings) {
        // A null id binds SQL NULL, and since `id = NULL` is never true, no row is deleted.
        if (mapSettings.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, mapSettings.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `MapSettings` WHERE `id` = ?";
    }
}
