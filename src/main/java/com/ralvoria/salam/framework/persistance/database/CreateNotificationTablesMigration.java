/*
 * Room migration that creates the Notification and NotificationCount tables for the version step
 * given to the constructor, skipping any table that already exists.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreateNotificationTablesMigration extends Migration {

    CreateNotificationTablesMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // notificationType and status are NOT NULL with no default, so every inserted notification
        // must carry them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER NOT NULL, `notificationType` INTEGER NOT NULL, `notificationData` TEXT, `updatedAt` TEXT, `status` INTEGER NOT NULL, `smallIcon` TEXT, PRIMARY KEY(`id`))");
        // All three counters are NOT NULL with no default, so every insert must supply each one.
        database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `notificationCount` INTEGER NOT NULL, `generalCount` INTEGER NOT NULL, `socialCount` INTEGER NOT NULL)");
    }
}
