/*
 * Data access for RemotePrayer rows in the RemotePrayers table. insertAll writes a whole list in
 * one transaction through a deferred Completable. deleteAll empties the table on the caller's
 * thread. getPrayersBetween returns a Single of the rows whose dateTime falls in a range, with
 * both bounds bound as the strings Converters.toTimestamp produces, the same conversion the update
 * adapter applies when it stores dateTime.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.RemotePrayer;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public final class RemotePrayerDaoImpl implements RemotePrayerDao {
  final RoomDatabase database;

  final EntityInsertionAdapter<RemotePrayer> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<RemotePrayer> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<RemotePrayer> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public RemotePrayerDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new RemotePrayerInsertAdapter(this, __db);
    this.deleteAdapter = new RemotePrayerDeleteAdapter(this, __db);
    this.updateAdapter = new RemotePrayerUpdateAdapter(this, __db);
    this.deleteAllStatement = new RemotePrayerDeleteAllStatement(this, __db);
  }

  @Override
  public Completable insertAll(List<RemotePrayer> items) {
    return Completable.fromCallable(new RemotePrayerInsertCallable(this, items));
  }

  @Override
  public void deleteAll() {
    // Fails fast inside a coroutine-based transaction, since this call blocks on a transaction of
    // its own.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // The statement goes back to the pool after the transaction ends, even when the delete
      // failed.
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public Single<List<RemotePrayer>> getPrayersBetween(org.joda.time.DateTime fromDate,
      org.joda.time.DateTime toDate) {
    // BETWEEN includes both ends, so a row whose dateTime equals fromDate or toDate is returned.
    final String _sql = "SELECT * FROM RemotePrayers WHERE dateTime BETWEEN ? AND ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = Converters.toTimestamp(fromDate);
    // A null date, or one the converter maps to null, binds NULL, and BETWEEN with a NULL bound
    // matches no row.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = Converters.toTimestamp(toDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The query runs when the Single is subscribed, not when this method returns.
    return RxRoom.createSingle(new RemotePrayerQueryCallable(this, _statement));
  }
}
