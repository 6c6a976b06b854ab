/*
 * Room migration that creates three tables at one version step: Pillars and PillarSettings, which
 * have identical columns, and UserProfile.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreatePillarsAndUserProfileMigration extends Migration {

    CreatePillarsAndUserProfileMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `Pillars` (`id` TEXT NOT NULL, `label` TEXT,`analyticsName` TEXT,`icon` TEXT, `subPillars` TEXT, PRIMARY KEY(`id`))");
        database.execSQL("CREATE TABLE IF NOT EXISTS `PillarSettings` (`id` TEXT NOT NULL, `label` TEXT,`analyticsName` TEXT,`icon` TEXT, `subPillars` TEXT, PRIMARY KEY(`id`))");
        // userId and gender are NOT NULL with no default, so every inserted profile must carry
        // them. The other profile fields may be NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`id` TEXT NOT NULL,`userId` INTEGER NOT NULL, `facebookId` TEXT, `googleId` TEXT, `firstName` TEXT, `lastName` TEXT, `email` TEXT, `location` TEXT, `gender` INTEGER NOT NULL, `dob` TEXT, `image` TEXT, PRIMARY KEY(`id`))");
    }
}
