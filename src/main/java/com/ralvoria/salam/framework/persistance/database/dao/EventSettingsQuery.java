/*
 * Runs a Room query against the DAO's database and turns every result row into an EventSettings
 * object, as a Callable so the caller decides which thread runs it. The query object is released
 * only in finalize, so call can run again until this object is collected.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.EventSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EventSettingsQuery implements Callable<List<EventSettings>> {
  final EventSettingsDaoImpl database_field;
  final RoomSQLiteQuery query_field;

  EventSettingsQuery(EventSettingsDaoImpl dao, RoomSQLiteQuery roomSQLiteQuery) {
    database_field = dao;
    query_field = roomSQLiteQuery;
  }

  @Override
  protected void finalize() {
    query_field.release();
  }

  @Override
  public List<EventSettings> call() throws Exception {
    // The false argument asks DBUtil not to copy the cursor, and null means there is no
    // cancellation signal.
    Cursor cursor = DBUtil.query(database_field.database, query_field, false, null);
    try {
      // Each lookup throws if the column is absent, so a schema mismatch fails before any row is
      // read.
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int calIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cal_id");
      int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
      int ceStartDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ce_start_date");
      int ceEndDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ce_end_date");
      int ahStartDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ah_start_date");
      int ahStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ah_start");
      int ahEndDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ah_end_date");
      int ahEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ah_end");
      int alertValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alert_value");
      int pushedToCalendarColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pushed_to_calendar");
      // Sized from the row count so the list does not grow while filling.
      ArrayList<EventSettings> eventSettings = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // alert_value is text decoded by Converters.fromString; pushed_to_calendar is an integer
        // where any nonzero value, such as 1, means true and 0 means false.
        eventSettings.add(new EventSettings(cursor.getString(idColumn), cursor.getInt(calIdColumn), cursor.getString(titleColumn), cursor.getString(ceStartDateColumn), cursor.getString(ceEndDateColumn), cursor.getString(ahStartDateColumn), cursor.getString(ahStartColumn), cursor.getString(ahEndDateColumn), cursor.getString(ahEndColumn), Converters.fromString(cursor.getString(alertValueColumn)), cursor.getInt(pushedToCalendarColumn) != 0));
      }
      return eventSettings;
    } finally {
      // Runs even when a column lookup or conversion throws, so the cursor is never left open by
      // this method.
      cursor.close();
    }
  }
}
