/*
 * Implements PillarDao over the Pillars table by building helper statements on one RoomDatabase.
 * Inserts are deferred in a Single, reads stream through a Flowable that re-queries when the table
 * changes, and deleteAll runs at once on the caller's thread. The callables reach into this
 * class's package-private fields.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Pillar;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class PillarDaoImpl implements PillarDao {
    final EntityInsertionAdapter<Pillar> pillarInsertAdapter;
    final RoomDatabase database;
    private final SharedSQLiteStatement deleteAllStatement;
    private final EntityDeletionOrUpdateAdapter<Pillar> pillarDeleteAdapter;
    private final EntityDeletionOrUpdateAdapter<Pillar> pillarUpdateAdapter;

    public PillarDaoImpl(final RoomDatabase itself) {

        this.database = itself;
        this.pillarInsertAdapter = new PillarInsertAdapter(this, itself);
        this.pillarDeleteAdapter = new PillarDeleteAdapter(this, itself);
        this.pillarUpdateAdapter = new PillarUpdateAdapter(this, itself);
        this.deleteAllStatement = new PillarDeleteAllStatement(this, itself);
    }

    @Override
    public Single<List<Long>> insert(final List<Pillar> list) {
        // Nothing runs until subscription. The Single then emits the row IDs in list order, or
        // errors if any row aborts, and that rolls back the whole list.
        return Single.fromCallable(new PillarInsertCallable(this, list));
    }

    @Override
    public Flowable<List<Pillar>> getAll() {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Pillars", 0);
        // Passing the Pillars table name lets Room re-run the query whenever Pillars changes, so
        // each emission is the full current list.
        return RxRoom.createFlowable(this.database, false, new String[]{"Pillars"}, new PillarQueryCallable(this, acquire));
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is reused across calls and must be handed back in finally so the
        // next call can acquire it again.
        final SupportSQLiteStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }
}
