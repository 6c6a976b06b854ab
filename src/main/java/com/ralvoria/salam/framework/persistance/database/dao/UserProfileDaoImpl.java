/*
 * Implements UserProfileDao over a RoomDatabase. Inserts and updates return Completables wrapping
 * UserProfileInsertCallable and UserProfileUpdateCallable, which use this object's database and
 * adapters when subscribed. The two reads bind a userId into a pooled query and return a Single.
 * deleteByUserId instead runs at once on the calling thread, using a shared statement built in the
 * constructor.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserProfile;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class UserProfileDaoImpl implements UserProfileDao {
    public UserProfileDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new UserProfileInsertAdapter(this, database);
        this.deletionAdapter = new UserProfileDeleteAdapter(this, database);
        this.updateAdapter = new UserProfileUpdateAdapter(this, database);
        this.deleteByUserIdStatement = new UserProfileDeleteByUserIdStatement(this, database);
    }

    @Override
    public Completable insertUserProfile(UserProfile userProfile) {
        return Completable.fromCallable(new UserProfileInsertCallable(this, userProfile));
    }

    @Override
    public Completable updateUserProfile(UserProfile userProfile) {
        return Completable.fromCallable(new UserProfileUpdateCallable(this, userProfile));
    }

    @Override
    public int deleteByUserId(int i) {
        // Room checks that no suspending transaction is active on this thread before doing this
        // blocking work.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.deleteByUserIdStatement.acquire();
        acquire.bindLong(1, i);
        // The delete runs in its own transaction. setTransactionSuccessful comes only after the
        // execute succeeds, so if the execute throws, endTransaction rolls the transaction back.
        this.database.beginTransaction();
        try {
            int executeUpdateDelete = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
            return executeUpdateDelete;
        } finally {
            this.database.endTransaction();
            // Releasing in finally returns the statement for reuse even after a failure; without
            // it, the shared statement would stay held.
            this.deleteByUserIdStatement.release(acquire);
        }
    }

    @Override
    public Single<Integer> countByUserId(long j) {
        // COUNT(*) always returns one row, so a userId with no profile yields 0 rather than an
        // empty result.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM UserProfile where userId=?", 1);
        acquire.bindLong(1, j);
        return RxRoom.createSingle(new ScalarIntQuery(this, acquire));
    }

    @Override
    public Single<UserProfile> getUserProfile(long j) {
        // The query has no LIMIT, so which row comes back for a userId with several profiles
        // depends on how the single-item query reads the cursor.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM UserProfile where userId=?", 1);
        acquire.bindLong(1, j);
        return RxRoom.createSingle(new UserProfileQuery(this, acquire));
    }

    final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<UserProfile> deletionAdapter;
    private final SharedSQLiteStatement deleteByUserIdStatement;
    final EntityInsertionAdapter<UserProfile> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<UserProfile> updateAdapter;
}
