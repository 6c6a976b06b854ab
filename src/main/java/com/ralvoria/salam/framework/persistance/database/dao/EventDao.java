/*
 * Implements notification-count storage over Room. Writes go through package-private callables
 * that use this DAO's database and adapter fields inside a transaction. Reads map only the first
 * NotificationCount row: once through getAll as a Single, and continuously through observeAll as a
 * Flowable that re-queries on table changes. deleteAll blocks the caller's thread and uses a
 * shared prepared statement.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.NotificationCount;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class EventDao implements NotificationCountDao {
    final RoomDatabase database;

    final EntityInsertionAdapter<NotificationCount> insertAdapter;

    private final EntityDeletionOrUpdateAdapter<NotificationCount> deleteAdapter;

    final EntityDeletionOrUpdateAdapter<NotificationCount> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Creates each adapter and statement once. The callables depend on insertAdapter and
     * updateAdapter being set here.
     */
    public EventDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NotificationCountInsertAdapter(this, database);
        this.deleteAdapter = new NotificationCountDeleteAdapter(this, database);
        this.updateAdapter = new NotificationCountUpdateAdapter(this, database);
        this.deleteAllStatement = new NotificationCountDeleteAllStatement(this, database);
    }

    @Override
    public Completable update(final NotificationCount count) {
        return Completable.fromCallable(new NotificationCountUpdateCallable(this, count));
    }

    @Override
    public Completable insert(final NotificationCount count) {
        return Completable.fromCallable(new NotificationCountInsertCallable(this, count));
    }

    @Override
    public Single<NotificationCount> getAll() {
        final String _sql = "Select * from NotificationCount";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // No table observation is set up, so the Single emits one snapshot. It fails with
        // EmptyResultSetException when the table has no rows.
        return RxRoom.createSingle(new NotificationCountSingleQuery(this, _statement));
    }

    @Override
    public Flowable<NotificationCount> observeAll() {
        final String _sql = "Select * from NotificationCount";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Unlike getAll, this callable yields null for an empty table instead of throwing.
        return RxRoom.createFlowable(database, false, new String[]{"NotificationCount"}, new NotificationCountQuery(this, _statement));
    }

    @Override
    public int deleteAll() {
        // Blocks the calling thread, and fails if a suspending transaction is active.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // Returns the number of rows removed, or 0 when nothing was deleted.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Rolls back unless success was marked, then releases the statement so the next call
            // can reuse it.
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }
}
