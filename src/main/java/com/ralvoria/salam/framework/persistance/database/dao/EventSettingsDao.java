/*
 * Declares Room operations for event settings. Insert and update return Completables that write
 * only when subscribed. The lookup returns a Flowable list, empty when no id matches, which Room
 * re-emits after the EventSettings table changes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface EventSettingsDao {
    @Insert
    Completable insert(EventSettings eventSettings);

    @Update
    Completable update(EventSettings eventSettings);

    @Query("SELECT * FROM EventSettings WHERE id=:id")
    Flowable<List<EventSettings>> getEventSettingsById(String id);
}
