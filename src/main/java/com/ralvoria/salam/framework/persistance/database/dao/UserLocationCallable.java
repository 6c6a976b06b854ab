/*
 * Runs a held query against the dao's database and maps the first row, if any, to a UserLocation.
 * Every column index is resolved by name up front, then the first row's values are read and passed
 * to the UserLocation constructor. An empty result throws Room's EmptyResultSetException, with the
 * query's SQL in the message, instead of returning null. Rows after the first are ignored.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.UserLocation;

import java.util.concurrent.Callable;

class UserLocationCallable implements Callable<UserLocation> {
  final UserLocationDaoImpl dao;

  final RoomSQLiteQuery _statement;

  UserLocationCallable(UserLocationDaoImpl dao, RoomSQLiteQuery _statement) {
    this.dao = dao;
    this._statement = _statement;
  }

  /**
   * The query is released only when this object is finalized, so call can run it again.
   */
  @Override
  protected void finalize() {
    _statement.release();
  }

  @Override
  public UserLocation call() throws Exception {
    final Cursor _cursor = DBUtil.query(dao.database, _statement, false, null);
    try {
      // All eleven indexes are looked up before any row is read, so the query must return every
      // one of these columns. One missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "cityName");
      final int _cursorIndexOfPrayerCityName = CursorUtil.getColumnIndexOrThrow(_cursor, "prayerCityName");
      final int _cursorIndexOfCountryIso = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIso");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryName");
      final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
      final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
      final int _cursorIndexOfIsLocationActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocationActive");
      final UserLocation _result;
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpCityName;
        _tmpCityName = _cursor.getString(_cursorIndexOfCityName);
        final String _tmpPrayerCityName;
        _tmpPrayerCityName = _cursor.getString(_cursorIndexOfPrayerCityName);
        final String _tmpCountryIso;
        _tmpCountryIso = _cursor.getString(_cursorIndexOfCountryIso);
        final String _tmpCountryName;
        _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
        final String _tmpTimezone;
        _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
        final boolean _tmpIsAutomatic;
        // Flags are stored as integers: 1, as written by UserLocationInsertAdapter, reads as true
        // and 0 as false; any other non-zero value also reads as true.
        _tmpIsAutomatic = _cursor.getInt(_cursorIndexOfIsAutomatic) != 0;
        final boolean _tmpIsLocationActive;
        _tmpIsLocationActive = _cursor.getInt(_cursorIndexOfIsLocationActive) != 0;
        // Arguments are passed by position. Swapping longitude and latitude would still compile,
        // since both are double, but it would swap the coordinates.
        _result = new UserLocation(_tmpId,_tmpUserId,_tmpLongitude,_tmpLatitude,_tmpCityName,_tmpPrayerCityName,_tmpCountryIso,_tmpCountryName,_tmpTimezone,_tmpIsAutomatic,_tmpIsLocationActive);
      } else {
        _result = null;
      }
      // Reached with a null result only when moveToFirst found no row. The exception makes absence
      // an error for the caller.
      if(_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
      }
      return _result;
    } finally {
      // The cursor is closed even when EmptyResultSetException is thrown above.
      _cursor.close();
    }
  }
}
