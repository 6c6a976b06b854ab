/*
 * Supplies the UPDATE that rewrites all eleven UsersLocation columns of the row whose id matches,
 * and binds a UserLocation's fields to its twelve placeholders. Strings may be null and then bind
 * SQL NULL, coordinates bind as doubles, and the two flags bind as integers.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserLocation;

class UserLocationUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserLocation> {

    final UserLocationDaoImpl userLocationDao;

    UserLocationUpdateAdapter(UserLocationDaoImpl userLocationDao, RoomDatabase database) {
        super(database);
        this.userLocationDao = userLocationDao;
    }

    @Override
    public String createQuery() {
        // Placeholders 1 to 11 follow the SET column order, and placeholder 12 is the WHERE id. OR
        // ABORT makes a constraint conflict throw rather than be resolved.
        return "UPDATE OR ABORT `UsersLocation` SET `id` = ?,`userId` = ?,`longitude` = ?,`latitude` = ?,`cityName` = ?,`prayerCityName` = ?,`countryIso` = ?,`countryName` = ?,`timezone` = ?,`isAutomatic` = ?,`isLocationActive` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserLocation location) {
        if (location.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, location.getId());
        }
        if (location.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, location.getUserId());
        }
        stmt.bindDouble(3, location.getLongitude());
        stmt.bindDouble(4, location.getLatitude());
        if (location.getCityName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, location.getCityName());
        }
        if (location.getPrayerCityName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, location.getPrayerCityName());
        }
        if (location.getCountryIso() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, location.getCountryIso());
        }
        if (location.getCountryName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, location.getCountryName());
        }
        if (location.getTimezone() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, location.getTimezone());
        }
        int _tmp_1;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        _tmp_1 = location.isAutomatic() ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        int _tmp_2;
        _tmp_2 = location.isLocationActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        // The id is bound a second time for the WHERE clause. A null id binds NULL, which equals
        // no row, so nothing is updated.
        if (location.getId() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, location.getId());
        }
    }
}
