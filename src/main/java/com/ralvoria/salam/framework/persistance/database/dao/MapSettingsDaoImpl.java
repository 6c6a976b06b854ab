/*
 * Implements MapSettingsDao on one Room database. The constructor builds an insert, a delete and
 * an update adapter plus a shared delete-all statement, all bound to that database, and the
 * methods hand their work to them. Inserts and updates come back as Completables that run their
 * callable only on subscription. getSettings wraps a one-row query in an RxRoom Single. deleteAll
 * runs at once on the calling thread inside a transaction and returns the affected row count.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MapSettings;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class MapSettingsDaoImpl implements MapSettingsDao {
  final RoomDatabase __db;

  final EntityInsertionAdapter<MapSettings> __insertionAdapterOfMapSettings;

  private final EntityDeletionOrUpdateAdapter<MapSettings> __deletionAdapterOfMapSettings;

  final EntityDeletionOrUpdateAdapter<MapSettings> __updateAdapterOfMapSettings;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MapSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMapSettings = new MapSettingsInsertAdapter(this, __db);
    this.__deletionAdapterOfMapSettings = new MapSettingsDeleteAdapter(this, __db);
    this.__updateAdapterOfMapSettings = new MapSettingsUpdateAdapter(this, __db);
    this.__preparedStmtOfDeleteAll = new MapSettingsDeleteAllStatement(this, __db);
  }

  @Override
  public Completable insertSettings(final MapSettings settings) {
    // Nothing is written until the Completable is subscribed, and each subscription runs the
    // callable again.
    return Completable.fromCallable(new MapSettingsInsertCallable(this, settings));
  }

  @Override
  public Completable updateSettings(final MapSettings settings) {
    return Completable.fromCallable(new MapSettingsUpdateCallable(this, settings));
  }

  @Override
  public int deleteAll() {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction and in finally, so it returns to the pool
      // whether or not the delete succeeded.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<MapSettings> getSettings() {
    final String _sql = "SELECT * FROM MapSettings LIMIT 1";
    // The SQL has no placeholders, so the query is acquired with zero arguments. LIMIT 1 yields at
    // most one row even if the table holds several.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new MapSettingsQuery(this, _statement));
  }
}
