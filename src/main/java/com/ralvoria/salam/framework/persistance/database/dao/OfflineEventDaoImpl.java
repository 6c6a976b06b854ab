/*
 * Data access for OfflineEvent rows stored in the OfflineAnalytics table, built the same way as
 * the other dao implementations here. The constructor creates statement helpers bound to the
 * database. insert wraps an OfflineEventInsertCallable in a deferred Completable, getAll wraps the
 * query in a Single, and deleteAll runs synchronously on the caller's thread.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class OfflineEventDaoImpl implements OfflineAnalyticsDao {
  final RoomDatabase database;

  final EntityInsertionAdapter<OfflineEvent> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<OfflineEvent> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<OfflineEvent> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public OfflineEventDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new OfflineEventInsertAdapter(this, __db);
    this.deleteAdapter = new OfflineEventDeletionAdapter(this, __db);
    this.updateAdapter = new OfflineEventUpdateAdapter(this, __db);
    this.deleteAllStatement = new OfflineEventDeleteAllStatement(this, __db);
  }

  @Override
  public Completable insert(OfflineEvent event) {
    return Completable.fromCallable(new OfflineEventInsertCallable(this, event));
  }

  @Override
  public Single<List<OfflineEvent>> getAll() {
    final String _sql = "SELECT * FROM OfflineAnalytics";
    // The pooled query takes zero arguments and goes to the callable that the Single runs on each
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new OfflineEventQueryCallable(this, _statement));
  }

  @Override
  public void deleteAll() {
    // Fails fast if called while a coroutine-based transaction is active, because this method
    // blocks on a transaction of its own.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement returns to the shared pool after the transaction ends, whether or not the
      // delete succeeded, so the next deleteAll can reuse it.
      deleteAllStatement.release(_stmt);
    }
  }
}
