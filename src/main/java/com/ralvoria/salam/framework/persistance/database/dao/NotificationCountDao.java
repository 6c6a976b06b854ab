/*
 * Room DAO interface for the NotificationCount table; Room generates the implementation from these
 * annotations.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.NotificationCount;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface NotificationCountDao {
    /**
     * Runs synchronously on the calling thread and returns the number of rows removed, unlike the
     * reactive methods below.
     */
    @Query("DELETE FROM NotificationCount")
    int deleteAll();

    @Insert
    Completable insert(NotificationCount notificationCount);

    @Query("Select * from NotificationCount")
    Single<NotificationCount> getAll();

    /**
     * As a Flowable, Room re-queries and emits again whenever NotificationCount changes.
     */
    @Query("Select * from NotificationCount")
    Flowable<NotificationCount> observeAll();

    @Update
    Completable update(NotificationCount notificationCount);
}
