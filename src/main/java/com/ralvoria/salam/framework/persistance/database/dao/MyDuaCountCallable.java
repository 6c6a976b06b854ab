/*
 * Reads one nullable integer from the first column of the first row of a held query. It returns
 * null both when there is no row and when that value is SQL NULL.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class MyDuaCountCallable implements Callable<Integer> {
  final MyDuaDao dao;

  final RoomSQLiteQuery _statement;

  MyDuaCountCallable(MyDuaDao dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * The query is released only when this object is finalized, not at the end of call, so call may
   * run it more than once.
   */
  @Override
  protected void finalize() {
    _statement.release();
  }

  @Override
  public Integer call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
