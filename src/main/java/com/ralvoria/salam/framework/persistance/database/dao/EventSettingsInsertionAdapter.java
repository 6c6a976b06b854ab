/*
 * Maps an EventSettings object onto the eleven placeholders of an INSERT, in the same column order
 * as the SQL text. Room compiles the query once and calls bind for each entity. INSERT OR ABORT
 * makes a row that breaks a table constraint fail with an exception instead of replacing the
 * existing row.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.EventSettings;

class EventSettingsInsertionAdapter extends EntityInsertionAdapter<EventSettings> {
  final EventSettingsDaoImpl dao;

  EventSettingsInsertionAdapter(EventSettingsDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `EventSettings` (`id`,`cal_id`,`title`,`ce_start_date`,`ce_end_date`,`ah_start_date`,`ah_start`,`ah_end_date`,`ah_end`,`alert_value`,`pushed_to_calendar`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, EventSettings value) {
    // Each nullable string field binds NULL instead of a string, so the column stores SQL NULL;
    // each index must match the column's position in the list above.
    if (value.id == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.id);
    }
    stmt.bindLong(2, value.cal_id);
    if (value.title == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.title);
    }
    if (value.ce_start_date == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.ce_start_date);
    }
    if (value.ce_end_date == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.ce_end_date);
    }
    if (value.ah_start_date == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.ah_start_date);
    }
    if (value.ah_start == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.ah_start);
    }
    if (value.ah_end_date == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.ah_end_date);
    }
    if (value.ah_end == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.ah_end);
    }
    // alert_value is stored as the single string that Converters builds from the list; a null
    // result from the converter becomes SQL NULL.
    final String _tmp = Converters.fromArrayList(value.alert_value);
    if (_tmp == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp);
    }
    // SQLite has no boolean type, so the flag is stored as the integer 1 for true and 0 for false.
    final int _tmp_1 = value.pushed_to_calendar ? 1 : 0;
    stmt.bindLong(11, _tmp_1);
  }
}
