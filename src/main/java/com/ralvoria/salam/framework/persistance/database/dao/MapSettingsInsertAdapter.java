/*
 * Maps a MapSettings object onto the two placeholders of an INSERT into MapSettings, id first and
 * mapSettingsData second. The bind order must match the column list in createQuery, and either
 * value binds NULL when absent.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MapSettings;

class MapSettingsInsertAdapter
        extends EntityInsertionAdapter<MapSettings> {
    final MapSettingsDaoImpl dao;

    MapSettingsInsertAdapter(final MapSettingsDaoImpl dao, final RoomDatabase roomDatabase) {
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
    }

    @Override
    public String createQuery() {
        // With OR ABORT, a duplicate id fails the statement with a constraint error instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `MapSettings` (`id`,`mapSettingsData`) VALUES (?,?)";
    }
}
