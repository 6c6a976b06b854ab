/*
 * Reads every row of a prepared query into Pillar objects. call runs the query on the dao's
 * database and looks up each column's index by name once. It then walks the cursor and builds one
 * Pillar per row, turning the subPillars string back into a list through Converters. The query
 * object stays held across calls and goes back to Room's pool only when this callable is
 * garbage-collected.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.data.local.SubPillar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PillarQueryCallable implements Callable<List<Pillar>> {
  final PillarDaoImpl dao;

  final RoomSQLiteQuery query;

  PillarQueryCallable(PillarDaoImpl dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  protected void finalize() {
    // Releasing here rather than at the end of call lets call run the same bound query more than
    // once.
    query.release();
  }

  @Override
  public List<Pillar> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is absent, so a result missing any of these five
      // names fails before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAnalyticsName = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSubPillars = CursorUtil.getColumnIndexOrThrow(_cursor, "subPillars");
      // Sized to the row count, so 3 rows give capacity 3; an empty result returns an empty list,
      // never null.
      final List<Pillar> _result = new ArrayList<Pillar>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Pillar _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpAnalyticsName;
        _tmpAnalyticsName = _cursor.getString(_cursorIndexOfAnalyticsName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final ArrayList<SubPillar> _tmpSubPillars;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSubPillars);
        _tmpSubPillars = Converters.subPillarsFromString(_tmp);
        _item = new Pillar(_tmpId,_tmpLabel,_tmpAnalyticsName,_tmpIcon,_tmpSubPillars);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if reading a row throws.
      _cursor.close();
    }
  }
}
