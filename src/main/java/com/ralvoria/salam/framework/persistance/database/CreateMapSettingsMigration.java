/*
 * Room migration that creates the MapSettings table, with an autoincrement id and one required
 * text column, if it does not yet exist, for the version step passed to the constructor.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreateMapSettingsMigration extends Migration {

    CreateMapSettingsMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `MapSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `mapSettingsData` TEXT NOT NULL)");
    }
}
