/*
 * Maps query rows to RemotePrayer objects. The id and type keep SQL NULL as Java null, the
 * dateTime string is converted to a Joda DateTime through Converters, and the city name is read as
 * is.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.RemotePrayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class RemotePrayerQueryCallable implements Callable<List<RemotePrayer>> {
   final RemotePrayerDaoImpl dao;
   final RoomSQLiteQuery query;

   RemotePrayerQueryCallable(RemotePrayerDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   protected void finalize() {
      // The pooled query is released only when this callable is collected, because it may be run
      // more than once before then.
      this.query.release();
   }

   @Override
   public List<RemotePrayer> call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      List<RemotePrayer> prayers;
      try {
         // Looking columns up by name makes a missing column throw before the loop starts.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
         int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
         prayers = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            Long id;
            // isNull is checked first because getLong would give a number for a NULL column.
            // Boxing into Long keeps a stored NULL distinct from 0.
            if (cursor.isNull(idIndex)) {
               id = null;
            } else {
               id = Long.valueOf(cursor.getLong(idIndex));
            }

            Integer type;
            // The type is kept as a nullable Integer for the same reason, so a NULL type does not
            // turn into 0.
            if (cursor.isNull(typeIndex)) {
               type = null;
            } else {
               type = Integer.valueOf(cursor.getInt(typeIndex));
            }

            // The stored text is passed to Converters.fromTimestamp, which produces the DateTime
            // held by the prayer.
            org.joda.time.DateTime dateTime = Converters.fromTimestamp(cursor.getString(dateTimeIndex));
            RemotePrayer prayer = new RemotePrayer(id, type, dateTime, cursor.getString(cityNameIndex));
            prayers.add(prayer);
         }
      } finally {
         // Closing in finally frees the cursor even if a conversion throws.
         cursor.close();
      }

      return prayers;
   }
}
