/*
 * Binds an EventSettings object into an UPDATE that overwrites all eleven columns of the row whose
 * id equals the object's id. The first eleven placeholders follow the same column order as the
 * insert. A twelfth placeholder, used by the WHERE clause, takes the id again, so the row is found
 * by the same id it is rewritten with.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.EventSettings;

class EventSettingsUpdateAdapter extends EntityDeletionOrUpdateAdapter<EventSettings> {
  final EventSettingsDaoImpl dao;

  EventSettingsUpdateAdapter(EventSettingsDaoImpl dao, RoomDatabase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // UPDATE OR ABORT fails with an exception on a constraint violation; an id that matches no row
    // simply updates nothing and raises no error.
    return "UPDATE OR ABORT `EventSettings` SET `id` = ?,`cal_id` = ?,`title` = ?,`ce_start_date` = ?,`ce_end_date` = ?,`ah_start_date` = ?,`ah_start` = ?,`ah_end_date` = ?,`ah_end` = ?,`alert_value` = ?,`pushed_to_calendar` = ? WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, EventSettings value) {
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
    // Same list-to-string conversion as on insert, so inserted and updated rows store alert_value
    // in one format.
    final String _tmp = Converters.fromArrayList(value.alert_value);
    if (_tmp == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, _tmp);
    }
    // true is stored as 1 and false as 0, matching the insert.
    final int _tmp_1 = value.pushed_to_calendar ? 1 : 0;
    stmt.bindLong(11, _tmp_1);
    // Placeholder 12 belongs to the WHERE clause; a null id binds NULL, which matches no row, so
    // nothing changes.
    if (value.id == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.id);
    }
  }
}
