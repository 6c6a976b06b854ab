/*
 * Runs a held query against the dao's database and maps every result row to a PillarSettings,
 * returning them in cursor order. Column positions are looked up by name once before the loop, so
 * the query must return id, label, analyticsName, icon and subPillars; a missing column throws
 * before any row is read. The subPillars text goes back through Converters, and an empty result
 * gives an empty list, never null.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.PillarSettings;
import com.ralvoria.salam.framework.data.local.SubPillar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class PillarSettingsListCallable implements Callable<List<PillarSettings>> {
  final PillarSettingsDaoImpl dao;

  final RoomSQLiteQuery _statement;

  PillarSettingsListCallable(PillarSettingsDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * The query is released only on finalization, so repeated calls can reuse it.
   */
  @Override
  protected void finalize() {
    _statement.release();
  }

  @Override
  public List<PillarSettings> call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAnalyticsName = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsName");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfSubPillars = CursorUtil.getColumnIndexOrThrow(_cursor, "subPillars");
      // The list is sized from the row count up front. With zero rows the loop never runs and the
      // empty list is returned.
      final List<PillarSettings> _result = new ArrayList<PillarSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PillarSettings _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        final String _tmpAnalyticsName;
        _tmpAnalyticsName = _cursor.getString(_cursorIndexOfAnalyticsName);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        final ArrayList<SubPillar> _tmpSubPillars;
        _tmpSubPillars = Converters.subPillarsFromString(_cursor.getString(_cursorIndexOfSubPillars));
        _item = new PillarSettings(_tmpId,_tmpLabel,_tmpAnalyticsName,_tmpIcon,_tmpSubPillars);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a column lookup or the converter throws.
      _cursor.close();
    }
  }
}
