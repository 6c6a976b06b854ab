/*
 * Room migration that adds one nullable text column to Notification and two integer columns to
 * QuranSettings, run by Room when it upgrades the schema from startVersion to endVersion.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AddNotificationIsoDateAndQuranSettingsMigration extends Migration {

    AddNotificationIsoDateAndQuranSettingsMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Existing Notification rows get NULL here, because the column has no default.
        database.execSQL("alter table Notification add column updatedAtIso TEXT");
        // A NOT NULL column added to a table that already has rows needs a default, so existing
        // settings rows get 0.
        database.execSQL("alter table QuranSettings add column alignmentType INTEGER default 0 NOT NULL");
        database.execSQL("alter table QuranSettings add column fontType INTEGER default 0 NOT NULL");
    }
}
