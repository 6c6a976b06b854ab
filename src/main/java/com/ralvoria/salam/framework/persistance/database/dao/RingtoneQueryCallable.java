/*
 * Turns the rows of a prepared Ringtones query into Ringtone objects built from the id and
 * ringtonePath columns, whose indexes are looked up by name once before the cursor is walked. The
 * query object is released only when this callable is garbage-collected, not after each call.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Ringtone;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class RingtoneQueryCallable implements Callable<List<Ringtone>> {
  final RingtoneDaoImpl dao;

  final RoomSQLiteQuery query;

  RingtoneQueryCallable(RingtoneDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  protected void finalize() {
    query.release();
  }

  @Override
  public List<Ringtone> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // Throws before any row is read if either column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRingtonePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ringtonePath");
      // An empty result yields an empty list, not null.
      final List<Ringtone> _result = new ArrayList<Ringtone>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ringtone _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpRingtonePath;
        _tmpRingtonePath = _cursor.getString(_cursorIndexOfRingtonePath);
        _item = new Ringtone(_tmpId,_tmpRingtonePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed even if reading a row throws.
      _cursor.close();
    }
  }
}
