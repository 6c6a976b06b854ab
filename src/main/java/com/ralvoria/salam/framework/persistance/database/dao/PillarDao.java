/*
 * Room interface for the Pillars table, from which Room generates the implementation. insert emits
 * the new row ids in a Single, deleteAll blocks the caller, and getAll emits the rows again
 * whenever the table changes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.Pillar;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface PillarDao {

    @Insert
    Single<List<Long>> insert(List<Pillar> list);

    @Query("DELETE FROM Pillars")
    void deleteAll();

    @Query("SELECT * FROM Pillars")
    Flowable<List<Pillar>> getAll();

}
