/*
 * Room DAO for the Planner table: reads the active planner once or as a stream, and inserts or
 * updates a planner as a Completable.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.Planner;

@Dao
public interface PlannerDao {

    /**
     * LIMIT 1 returns at most one planner, even if several rows have isActive set.
     */
    @Query("SELECT * FROM Planner WHERE isActive=1 LIMIT 1")
    io.reactivex.Single<Planner> getActivePlanner();

    @Query("SELECT * FROM Planner WHERE isActive=1 LIMIT 1")
    io.reactivex.Observable<Planner> observeActivePlanner();

    @Insert
    io.reactivex.Completable insertPlanner (Planner plannerTable);

    @Update
    io.reactivex.Completable updatePlanner(Planner plannerTable);
}
