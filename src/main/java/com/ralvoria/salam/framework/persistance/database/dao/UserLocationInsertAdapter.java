/*
 * Room insert adapter for UserLocation into UsersLocation. bind fills eleven parameters in the
 * exact column order of createQuery: string fields are checked for null, the coordinates are bound
 * as doubles, and the two flags are bound as 1 or 0. Both UserLocation read callables turn the
 * flags back with a non-zero test.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserLocation;

class UserLocationInsertAdapter extends EntityInsertionAdapter<UserLocation> {
  final UserLocationDaoImpl dao;

  UserLocationInsertAdapter(UserLocationDaoImpl dao, RoomDatabase database) {
    super(database);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    // OR ABORT makes an insert that breaks a constraint fail with an exception rather than replace
    // the existing row.
    return "INSERT OR ABORT INTO `UsersLocation` (`id`,`userId`,`longitude`,`latitude`,`cityName`,`prayerCityName`,`countryIso`,`countryName`,`timezone`,`isAutomatic`,`isLocationActive`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, UserLocation value) {
    if (value.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, value.getId());
    }
    if (value.getUserId() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, value.getUserId());
    }
    // Longitude and latitude are primitive doubles, so they need no null branch.
    statement.bindDouble(3, value.getLongitude());
    statement.bindDouble(4, value.getLatitude());
    if (value.getCityName() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, value.getCityName());
    }
    if (value.getPrayerCityName() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, value.getPrayerCityName());
    }
    if (value.getCountryIso() == null) {
      statement.bindNull(7);
    } else {
      statement.bindString(7, value.getCountryIso());
    }
    if (value.getCountryName() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, value.getCountryName());
    }
    if (value.getTimezone() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, value.getTimezone());
    }
    final int _tmp;
    // true is stored as 1 and false as 0, matching the non-zero test used when reading.
    _tmp = value.isAutomatic() ? 1 : 0;
    statement.bindLong(10, _tmp);
    final int _tmp_1;
    _tmp_1 = value.isLocationActive() ? 1 : 0;
    statement.bindLong(11, _tmp_1);
  }
}
