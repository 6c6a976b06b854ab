/*
 * Room interface for the Ringtones table, from which Room generates the implementation. insert
 * completes once the row is written, getAll and getById read on subscription, and remove deletes
 * by id on the calling thread.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.Ringtone;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface RingtoneDao {

    @Insert
    Completable insert(Ringtone ringtone);

    @Query("SELECT * FROM Ringtones")
    Single<List<Ringtone>> getAll();

    /**
     * LIMIT 1 returns at most one row; when no row matches, Room's Single signals an error rather
     * than emitting.
     */
    @Query("SELECT * FROM Ringtones WHERE id=:id LIMIT 1")
    Single<Ringtone> getById(String id);

    @Query("DELETE FROM Ringtones WHERE id=:id")
    void remove(String id);
}
