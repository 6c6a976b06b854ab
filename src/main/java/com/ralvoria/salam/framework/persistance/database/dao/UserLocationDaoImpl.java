/*
 * Implements UserLocationDao over Room. Writes are wrapped in Completables whose callables run
 * transactions through the adapters and statement built in the constructor, and reads fetch the
 * active row of UsersLocation. The fields those callables use are package-visible so they can be
 * reached through this instance.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserLocation;

public final class UserLocationDaoImpl implements UserLocationDao {
  final RoomDatabase database;

  final EntityInsertionAdapter<UserLocation> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<UserLocation> deleteAdapter;

  final EntityDeletionOrUpdateAdapter<UserLocation> updateAdapter;

  final SharedSQLiteStatement deactivateAllStatement;

  public UserLocationDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new UserLocationInsertAdapter(this, __db);
    this.deleteAdapter = new UserLocationDeleteAdapter(this, __db);
    this.updateAdapter = new UserLocationUpdateAdapter(this, __db);
    this.deactivateAllStatement = new UserLocationDeactivateAllStatement(this, __db);
  }

  @Override
  public io.reactivex.Completable updateLocation(UserLocation location) {
    // The callable runs the update adapter, rewriting the row whose id matches the location's id;
    // no row is deleted.
    return io.reactivex.Completable.fromCallable(new UserLocationDeleteTransaction(UserLocationDaoImpl.this, location));
  }

  @Override
  public io.reactivex.Completable insertLocation(UserLocation location) {
    return io.reactivex.Completable.fromCallable(new UserLocationInsertTransaction(UserLocationDaoImpl.this, location));
  }

  @Override
  public io.reactivex.Completable deactivateAllLocations() {
    // Nothing runs until the Completable is subscribed.
    return io.reactivex.Completable.fromCallable(new DeactivateAllLocationsCallable(UserLocationDaoImpl.this));
  }

  @Override
  public io.reactivex.Observable<UserLocation> findActiveLocation() {
    final String _sql = "SELECT * FROM UsersLocation where isLocationActive=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Observable re-runs the query and emits the active row whenever UsersLocation changes.
    // LIMIT 1 caps the result at one row, even if several rows are flagged active.
    return RxRoom.createObservable(database, false, new String[]{"UsersLocation"}, new UserLocationOrNullCallable(this, _statement));
  }

  @Override
  public io.reactivex.Single<UserLocation> getActiveLocation() {
    final String _sql = "SELECT * FROM UsersLocation WHERE isLocationActive=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike findActiveLocation, this reads once and does not watch the table.
    return RxRoom.createSingle(new UserLocationCallable(UserLocationDaoImpl.this, _statement));
  }
}
