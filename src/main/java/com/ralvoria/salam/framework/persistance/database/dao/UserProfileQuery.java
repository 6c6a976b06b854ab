/*
 * Runs a prepared UserProfile query through UserProfileDaoImpl's database and maps the first row
 * into a UserProfile. Column positions are found by name before reading, and any extra rows are
 * ignored. When no row exists, it throws EmptyResultSetException instead of returning null. The
 * cursor is closed on every path, and the query is released only when this callable is collected.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ralvoria.salam.framework.data.local.UserProfile;

import java.util.concurrent.Callable;

class UserProfileQuery implements Callable<UserProfile> {
    final UserProfileDaoImpl database;
    final RoomSQLiteQuery query;

    UserProfileQuery(UserProfileDaoImpl database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    @Override
    protected void finalize() {
        this.query.release();
    }

    @Override
    public UserProfile call() throws Exception {
        Cursor _cursor = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Every lookup throws if its column is missing, so a schema change without a matching
            // mapping fails here before any data is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
            int _cursorIndexOfGoogleId = CursorUtil.getColumnIndexOrThrow(_cursor, "googleId");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            UserProfile _result = null;
            // Only the first row is read; a query that returns several profiles yields just the
            // one the database lists first.
            if (_cursor.moveToFirst()) {
                // Constructor arguments follow the same order as the columns, with userId and
                // gender read as ints and the rest as strings.
                _result = new UserProfile(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfUserId), _cursor.getString(_cursorIndexOfFacebookId), _cursor.getString(_cursorIndexOfGoogleId), _cursor.getString(_cursorIndexOfFirstName), _cursor.getString(_cursorIndexOfLastName), _cursor.getString(_cursorIndexOfEmail), _cursor.getString(_cursorIndexOfLocation), _cursor.getInt(_cursorIndexOfGender), _cursor.getString(_cursorIndexOfUserName), _cursor.getString(_cursorIndexOfDob), _cursor.getString(_cursorIndexOfImage));
            }
            if (_result != null) {
                return _result;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Query returned empty result set: ");
            stringBuilder.append(this.query.getSql());
            // The exception message carries the SQL text, so callers can tell which lookup found
            // nothing.
            throw new EmptyResultSetException(stringBuilder.toString());
        } finally {
            _cursor.close();
        }
    }
}
