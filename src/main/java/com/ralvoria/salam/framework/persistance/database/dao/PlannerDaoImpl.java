/*
 * Implements PlannerDao over a RoomDatabase. Writes are Completables around callables built from
 * this DAO and the planner, and they run on subscription. Both reads fetch the row with isActive =
 * 1. The adapters are built once in the constructor, and the insert and update adapters are
 * package-visible so those callables can reach them.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.ralvoria.salam.framework.data.local.Planner;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class PlannerDaoImpl implements PlannerDao {
    public PlannerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new PlannerInsertAdapter(this, database);
        this.deletionAdapter = new PlannerDeleteAdapter(this, database);
        this.updateAdapter = new PlannerUpdateAdapter(this, database);
    }

    @Override
    public Completable updatePlanner(Planner planner) {
        return Completable.fromCallable(new PlannerHandleTransaction(this, planner));
    }

    @Override
    public Completable insertPlanner(Planner planner) {
        return Completable.fromCallable(new PlannerInsertTransaction(this, planner));
    }

    @Override
    public Single<Planner> getActivePlanner() {
        // LIMIT 1 means that if several rows are active, only one is returned, and the query does
        // not fix which one.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Planner WHERE isActive=1 LIMIT 1", 0);
        return RxRoom.createSingle(new PlannerQueryOrThrowCallable(this, acquire));
    }

    @Override
    public Observable<Planner> observeActivePlanner() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM Planner WHERE isActive=1 LIMIT 1", 0);
        // Unlike getActivePlanner, this stream reruns the same query and emits again whenever the
        // Planner table changes.
        return RxRoom.createObservable(this.database, false, new String[]{"Planner"}, new PlannerQueryCallable(this, acquire));
    }

    final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<Planner> deletionAdapter;
    final EntityInsertionAdapter<Planner> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<Planner> updateAdapter;
}
