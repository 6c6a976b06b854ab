/*
 * Room migration, run between the two versions passed to the constructor, that adds a nullable
 * userName text column to UserProfile, so existing profiles get NULL for it.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AddUserNameMigration extends Migration {

    AddUserNameMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("alter table UserProfile add column userName TEXT");
    }
}
