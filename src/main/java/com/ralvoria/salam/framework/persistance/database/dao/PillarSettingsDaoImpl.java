/*
 * Implements PillarSettingsDao over a Room database. Both reads join PillarSettings with Pillars
 * on id, inserts run as one transactional list insert, and deleteAll clears the table with a
 * shared precompiled statement. Each query method acquires a fresh pooled RoomSQLiteQuery and
 * hands it to a callable that owns it from then on. The adapters and the statement are built once
 * in the constructor, against the same database.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

public final class PillarSettingsDaoImpl implements PillarSettingsDao {
  final RoomDatabase database;

  /**
   * Package-visible so the list-insert callable can reach it through this instance.
   */
  final EntityInsertionAdapter<PillarSettings> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<PillarSettings> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<PillarSettings> updateAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public PillarSettingsDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertAdapter = new PillarSettingsInsertAdapter(this, __db);
    this.deleteAdapter = new PillarSettingsDeleteAdapter(this, __db);
    this.updateAdapter = new PillarSettingsUpdateAdapter(this, __db);
    this.deleteAllStatement = new PillarSettingsDeleteAllStatement(this, __db);
  }

  @Override
  public io.reactivex.Flowable<List<PillarSettings>> getAllFlowable() {
    final String _sql = "SELECT ps.id, p.label, p.analyticsName, p.icon, ps.subPillars FROM PillarSettings ps INNER JOIN Pillars p on p.id = ps.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing both table names makes the Flowable re-run the query and emit a new list whenever
    // either table changes, so edits to a pillar's label or icon also reach subscribers.
    return RxRoom.createFlowable(database, false, new String[]{"PillarSettings","Pillars"}, new PillarSettingsListCallable(this, _statement));
  }

  @Override
  public io.reactivex.Single<List<Long>> insertAll(List<PillarSettings> pillarSettings) {
    // Nothing is written until the Single is subscribed, and each new subscription runs the insert
    // again.
    return io.reactivex.Single.fromCallable(new PillarSettingsInsertListCallable(PillarSettingsDaoImpl.this, pillarSettings));
  }

  @Override
  public io.reactivex.Single<List<PillarSettings>> getAll() {
    final String _sql = "SELECT ps.id, p.label, p.analyticsName, p.icon, ps.subPillars FROM PillarSettings ps INNER JOIN Pillars p on p.id = ps.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new PillarSettingsQueryCallable(PillarSettingsDaoImpl.this, _statement));
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Release sits in finally so the shared statement is handed back even when the delete
      // throws.
      deleteAllStatement.release(_stmt);
    }
  }
}
