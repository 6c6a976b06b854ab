/*
 * Implements MyDuaDataSource over a RoomDatabase. Writes return a Single or Completable wrapping a
 * callable built from this DAO and the argument. Reads acquire a pooled RoomSQLiteQuery and hand
 * it to RxRoom. The three adapters are created once in the constructor and kept in package-visible
 * fields, so those callables can use them with the shared database. No database work runs when a
 * method returns; it runs on subscription.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public final class MyDuaDao implements MyDuaDataSource {
    public MyDuaDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MyDuaInsertAdapter(this, database);
        this.deletionAdapter = new MyDuaDeleteAdapter(this, database);
        this.updateAdapter = new MyDuaUpdateAdapter(this, database);
    }

    @Override
    public Single<List<Long>> insertAll(List<MyDua> list) {
        // fromCallable defers the insert until subscription, and each new subscription runs the
        // callable again.
        return Single.fromCallable(new MyDuaInsertListCallable(this, list));
    }

    @Override
    public Completable delete(MyDua myDua) {
        return Completable.fromCallable(new MyDuaDeleteTransaction(this, myDua));
    }

    @Override
    public Completable update(MyDua myDua) {
        return Completable.fromCallable(new MyDuaHandleTransaction(this, myDua));
    }

    @Override
    public Completable insert(MyDua myDua) {
        return Completable.fromCallable(new MyDuaInsertTransaction(this, myDua));
    }

    @Override
    public Completable deleteAll(List<MyDua> list) {
        return Completable.fromCallable(new HandleMultipleTransaction(this, list));
    }

    @Override
    public Flowable<List<MyDua>> getAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyDua ORDER BY created_at DESC", 0);
        // The table-name array lets RxRoom rerun the query and emit a fresh list, newest
        // created_at first, whenever MyDua changes.
        return RxRoom.createFlowable(this.database, false, new String[]{"MyDua"}, new MyDuaListQuery(this, acquire));
    }

    @Override
    public Flowable<Integer> count() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM MyDua", 0);
        // COUNT(*) always yields one row, so each emission is a number, 0 for an empty table.
        return RxRoom.createFlowable(this.database, false, new String[]{"MyDua"}, new MyDuaCountCallable(this, acquire));
    }

    @Override
    public Single<MyDua> getById(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM MyDua where id = ? LIMIT 1", 1);
        // A null id binds SQL NULL, which matches no row.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        return RxRoom.createSingle(new MyDuaQueryCallable(this, acquire));
    }

    final RoomDatabase database;
    final EntityDeletionOrUpdateAdapter<MyDua> deletionAdapter;
    final EntityInsertionAdapter<MyDua> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<MyDua> updateAdapter;
}
