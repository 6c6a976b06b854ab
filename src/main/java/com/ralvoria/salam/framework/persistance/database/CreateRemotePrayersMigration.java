/*
 * Room migration that creates the RemotePrayers table, with an autoincrement id plus nullable type
 * and dateTime columns, when upgrading between the versions given to the constructor.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreateRemotePrayersMigration extends Migration {

    CreateRemotePrayersMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `RemotePrayers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER, `dateTime` TEXT)");
    }
}
