package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserLocation;

/**
 * Fields are package-visible where the transaction callables in this package use them.
 */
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

  /**
   * UserLocationDeleteTransaction applies the update adapter to the row with this location's id.
   */
  @Override
  public d.b.b_2 updateLocation(UserLocation location) {
    return d.b.b_2.a(new UserLocationDeleteTransaction(UserLocationDaoImpl.this, location));
  }

  @Override
  public d.b.b_2 insertLocation(UserLocation location) {
    return d.b.b_2.a(new UserLocationInsertTransaction(UserLocationDaoImpl.this, location));
  }

  /**
   * Clears the active flag on every row, not only the current user's.
   */
  @Override
  public d.b.b_2 deactivateAllLocations() {
    return d.b.b_2.a(new UserLocationDeactivateAllTransaction(UserLocationDaoImpl.this));
  }

  @Override
  public d.b.n<UserLocation> getActiveLocationFlowable() {
    final String _sql = "SELECT * FROM UsersLocation where isLocationActive=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the UsersLocation table, so the query re-runs after each write to it.
    return RxRoom.createObservable(database, false, new String[]{"UsersLocation"}, new UserLocationFlowableQueryCallable(this, _statement));
  }

  @Override
  public d.b.t<UserLocation> getActiveLocation() {
    // Runs the query once per subscription rather than on every table change.
    final String _sql = "SELECT * FROM UsersLocation WHERE isLocationActive=1 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new UserLocationSingleQueryCallable(UserLocationDaoImpl.this, _statement));
  }
}
