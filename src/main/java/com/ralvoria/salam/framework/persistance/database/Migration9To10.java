/*
 * Moves the schema from 9 to 10 without any structural change. It resets isLastRead from 1 to 0 on
 * every bookmark, so afterwards no row is marked.
 */
package com.ralvoria.salam.framework.persistance.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration9To10 extends Migration {
  Migration9To10(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL(
        "UPDATE `Bookmarks` SET isLastRead = 0 WHERE isLastRead = 1");
  }
}
