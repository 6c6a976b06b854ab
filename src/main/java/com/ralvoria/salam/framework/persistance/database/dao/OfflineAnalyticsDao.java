/*
 * Declares Room operations for offline analytics events: inserting one event lazily through a
 * Completable, reading every stored event once through a Single, and clearing the table.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.OfflineEvent;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface OfflineAnalyticsDao {
    @Insert
    Completable insert(OfflineEvent event);

    @Query("SELECT * FROM OfflineAnalytics")
    Single<List<OfflineEvent>> getAll();

    /**
     * Unlike the other operations, this one returns void, so it deletes on the calling thread at
     * once instead of waiting for a subscriber.
     */
    @Query("DELETE FROM OfflineAnalytics")
    void deleteAll();
}
