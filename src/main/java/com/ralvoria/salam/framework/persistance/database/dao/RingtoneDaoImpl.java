/*
 * Implements RingtoneDao over the Ringtones table by building its helper statements on one
 * RoomDatabase. Insert and both reads return deferred Rx types that touch the database only on
 * subscription, while remove runs at once on the caller's thread. The read callables keep their
 * acquired queries, and the insert callable uses this class's package-private adapter and database
 * fields.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Ringtone;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class RingtoneDaoImpl implements RingtoneDao {
    final EntityInsertionAdapter<Ringtone> ringtoneInsertAdapter;
    final RoomDatabase database;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final EntityDeletionOrUpdateAdapter<Ringtone> ringtoneDeleteAdapter;
    private final EntityDeletionOrUpdateAdapter<Ringtone> ringtoneUpdateAdapter;

    public RingtoneDaoImpl(final RoomDatabase itself) {

        this.database = itself;
        this.ringtoneInsertAdapter = new RingtoneInsertAdapter(this, itself);
        this.ringtoneDeleteAdapter = new RingtoneDeleteAdapter(this, itself);
        this.ringtoneUpdateAdapter = new RingtoneUpdateAdapter(this, itself);
        this.deleteByIdStatement = new RingtoneDeleteByIdStatement(this, itself);
    }

    @Override
    public void remove(final String s) {
        this.database.assertNotSuspendingTransaction();
        // The shared delete-by-id statement is rebound on each call and returned in finally so the
        // next call can reuse it.
        final SupportSQLiteStatement acquire = this.deleteByIdStatement.acquire();
        // A null id binds NULL, and `id=NULL` matches no row, so remove(null) deletes nothing.
        if (s == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, s);
        }
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(acquire);
        }
    }

    @Override
    public Completable insert(final Ringtone ringtone) {
        return Completable.fromCallable(new RingtoneInsertCallable(this, ringtone));
    }

    @Override
    public Single<List<Ringtone>> getAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Ringtones", 0);
        // createSingle runs the query once per subscription and does not re-run it when the table
        // changes.
        return RxRoom.createSingle(new RingtoneQueryCallable(this, acquire));
    }

    @Override
    public Single<Ringtone> getById(final String s) {
        // LIMIT 1 keeps at most one row; when none matches, RingtoneByIdQuery makes the Single
        // fail.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Ringtones WHERE id=? LIMIT 1", 1);
        if (s == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, s);
        }
        return RxRoom.createSingle(new RingtoneByIdQuery(this, acquire));
    }
}
