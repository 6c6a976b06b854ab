/*
 * Declares Room operations on Notification rows: a single update, a blocking deleteAll that
 * returns the removed row count, a newest-first Flowable of all rows, and a batch insert that
 * emits the new ids.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.Notification;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface NotificationDao {

    @Update
    Completable update(Notification notification);

    @Query("DELETE FROM Notification")
    int deleteAll();

    /**
     * Highest id comes first, so ids 1, 2 and 3 emit as 3, 2, 1.
     */
    @Query("Select * from Notification order by id desc")
    Flowable<List<Notification>> getAll();

    @Insert
    Single<List<Long>> insert(List<Notification> notificationList);
}
