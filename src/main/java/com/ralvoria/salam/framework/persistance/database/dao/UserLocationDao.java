/*
 * Declares access to the UsersLocation table, where isLocationActive marks the current location.
 * Both reads take the first active row, and deactivateAllLocations clears the flag on every row.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.UserLocation;

import io.reactivex.Completable;
import io.reactivex.Single;

@Dao
public interface UserLocationDao {
    @Insert
    Completable insertLocation(final UserLocation userLocation);

    /**
     * There is no ORDER BY, so if several rows are flagged active, which one comes back is
     * unspecified.
     */
    @Query("SELECT * FROM UsersLocation WHERE isLocationActive=1 LIMIT 1")
    Single<UserLocation> getActiveLocation();

    @Query("SELECT * FROM UsersLocation where isLocationActive=1 LIMIT 1")
    io.reactivex.Observable<UserLocation> findActiveLocation();

    @Update
    Completable updateLocation(final UserLocation userLocation);

    @Query("UPDATE UsersLocation SET isLocationActive = 0")
    Completable deactivateAllLocations();
}
