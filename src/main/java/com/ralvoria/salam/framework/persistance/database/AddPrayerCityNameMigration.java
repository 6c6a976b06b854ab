/*
 * Room migration that adds a nullable prayer city name column to UsersLocation and a city name
 * column to RemotePrayers, run once when Room moves between the two versions given to the
 * constructor.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AddPrayerCityNameMigration extends Migration {

    AddPrayerCityNameMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("alter table UsersLocation add column prayerCityName TEXT ");
        database.execSQL("alter table RemotePrayers add column cityName TEXT");
    }
}
