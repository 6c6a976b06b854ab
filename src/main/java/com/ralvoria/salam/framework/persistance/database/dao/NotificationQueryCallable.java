/*
 * Reads notification rows from a cursor and builds Notification objects from them.
 * NotificationDaoImpl hands one instance to RxRoom, which may call it many times, once per
 * emission.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class NotificationQueryCallable implements Callable<List<Notification>> {
   final NotificationDaoImpl dao;
   final RoomSQLiteQuery query;

   NotificationQueryCallable(NotificationDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   protected void finalize() {
      // The pooled query is released back to Room only when this callable is garbage-collected,
      // because the Flowable reruns the same query after each table change.
      this.query.release();
   }

   @Override
   public List<Notification> call() throws Exception {
      // The false flag asks DBUtil not to copy the cursor, so rows are read straight from the
      // database cursor.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      List<Notification> notifications;
      try {
         // Each index is looked up by name and not by position, so the column order in the table
         // does not matter. A missing column throws here, before any row is read.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
         int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notificationData");
         int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
         int updatedAtIsoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtIso");
         int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
         int smallIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "smallIcon");
         // Presizing to the row count avoids regrowing the list. An empty table yields an empty
         // list rather than null.
         notifications = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            int notificationType = cursor.getInt(typeIndex);
            String notificationData = cursor.getString(dataIndex);
            String updatedAt = cursor.getString(updatedAtIndex);
            String updatedAtIso = cursor.getString(updatedAtIsoIndex);
            int status = cursor.getInt(statusIndex);
            String smallIcon = cursor.getString(smallIconIndex);
            // The arguments follow the constructor's order, which matches the order in which the
            // columns are read above.
            notifications.add(new Notification(id, notificationType, notificationData, updatedAt, updatedAtIso, status, smallIcon));
         }
      } finally {
         // Closing in finally releases the cursor even if a read or a constructor throws.
         cursor.close();
      }

      return notifications;
   }
}
