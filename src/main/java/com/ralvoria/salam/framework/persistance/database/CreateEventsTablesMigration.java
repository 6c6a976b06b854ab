/*
 * Room migration that creates the Events and EventSettings tables, both keyed by a text id, when
 * Room upgrades between the versions given to the constructor.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class CreateEventsTablesMigration extends Migration {

    CreateEventsTablesMigration(
            @SuppressWarnings("SameParameterValue") int startVersion,
            @SuppressWarnings("SameParameterValue") int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(@NonNull SupportSQLiteDatabase database) {
        // IF NOT EXISTS makes each statement do nothing when the table is already present. Room
        // checks the resulting columns against its entities after migrating, so any change here
        // must match those definitions exactly.
        database.execSQL("CREATE TABLE IF NOT EXISTS `Events` (`id` TEXT NOT NULL, `title` TEXT, `description` TEXT, `image` TEXT, `ce_start_date` TEXT, `ce_end_date` TEXT, `ah_start_date` TEXT, `ah_start` TEXT, `ah_end_date` TEXT, `ah_end` TEXT, `lang` TEXT, `created_at` TEXT, `updated_at` TEXT, `parent_event` TEXT, `published` TEXT, PRIMARY KEY(`id`))");
        // cal_id and pushed_to_calendar are NOT NULL with no default, so every insert must supply
        // them.
        database.execSQL("CREATE TABLE IF NOT EXISTS `EventSettings` (`id` TEXT NOT NULL,`cal_id` INTEGER NOT NULL, `title` TEXT, `ce_start_date` TEXT, `ce_end_date` TEXT, `ah_start_date` TEXT, `ah_start` TEXT, `ah_end_date` TEXT, `ah_end` TEXT, `alert_value` TEXT, `pushed_to_calendar` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
