/*
 * Turns each row of a settings query into a QuranSettings object: ids as strings, colours, sizes
 * and types as ints, opacity as a float, and the border flag from an integer column.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.QuranSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class QuranSettingsQueryCallable implements Callable<List<QuranSettings>> {
   final QuranSettingsDaoImpl dao;
   final RoomSQLiteQuery query;

   QuranSettingsQueryCallable(QuranSettingsDaoImpl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   protected void finalize() {
      // The query is returned to Room's pool only on garbage collection, because the Flowable
      // built in QuranSettingsDaoImpl reruns it after every table change.
      this.query.release();
   }

   @Override
   public List<QuranSettings> call() throws Exception {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      List<QuranSettings> settingsList;
      try {
         // All nine indexes are resolved by name first, so a missing column fails the whole read
         // before any object is built.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
         int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
         int fontSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontSize");
         int opacityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "opacity");
         int hasBorderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "hasBorder");
         int borderColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "borderColor");
         int alignmentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alignmentType");
         int fontTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontType");
         settingsList = new ArrayList<>(cursor.getCount());

         while (cursor.moveToNext()) {
            String id = cursor.getString(idIndex);
            String userId = cursor.getString(userIdIndex);
            int color = cursor.getInt(colorIndex);
            int fontSize = cursor.getInt(fontSizeIndex);
            float opacity = cursor.getFloat(opacityIndex);
            // SQLite has no boolean type, so the flag is stored as an integer: 0 reads as false,
            // and any other value, such as 1, reads as true.
            boolean hasBorder = cursor.getInt(hasBorderIndex) != 0;
            int borderColor = cursor.getInt(borderColorIndex);
            int alignmentType = cursor.getInt(alignmentTypeIndex);
            int fontType = cursor.getInt(fontTypeIndex);
            // The constructor takes hasBorder last, after fontType, which differs from the order
            // the columns are read in. Its position must follow the constructor and not the
            // cursor.
            settingsList.add(new QuranSettings(id, userId, color, fontSize, opacity, borderColor, alignmentType, fontType, hasBorder));
         }
      } finally {
         // The cursor is closed in finally so that a failed read does not leave it open.
         cursor.close();
      }

      return settingsList;
   }
}
