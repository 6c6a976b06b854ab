/*
 * Moves the Room schema from 8 to 9 by creating Ringtones with a non-null TEXT primary key id and
 * a nullable ringtonePath; IF NOT EXISTS makes rerunning harmless.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration8To9 extends Migration {
  Migration8To9(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL(
        "CREATE TABLE IF NOT EXISTS `Ringtones` (`id` TEXT PRIMARY KEY NOT NULL, `ringtonePath` TEXT)");
  }
}
