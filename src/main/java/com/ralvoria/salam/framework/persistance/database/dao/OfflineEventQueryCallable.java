/*
 * Maps each row of a query result to an OfflineEvent that holds an id, an event name and a
 * parameters string.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class OfflineEventQueryCallable implements Callable<List<OfflineEvent>> {
   final OfflineEventDaoImpl dao;
   final RoomSQLiteQuery query;

   OfflineEventQueryCallable(OfflineEventDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   protected void finalize() {
      // The pooled query goes back to Room only when this callable is collected, so it can still
      // be run on each call until then.
      this.query.release();
   }

   @Override
   public List<OfflineEvent> call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      List<OfflineEvent> events;
      try {
         // Column lookups by name throw if a column is absent, before any object is built.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventName");
         int parametersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parameters");
         // The list is sized to the row count, so no rows gives an empty list.
         events = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            // The id is read as a long and the name and parameters as strings, in constructor
            // order.
            OfflineEvent event = new OfflineEvent(cursor.getLong(idIndex), cursor.getString(eventNameIndex), cursor.getString(parametersIndex));
            events.add(event);
         }
      } finally {
         cursor.close();
      }

      return events;
   }
}
