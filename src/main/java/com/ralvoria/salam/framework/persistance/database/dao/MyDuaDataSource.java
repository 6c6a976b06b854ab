/*
 * Declares Room data access for MyDua rows: reads are returned as Flowable or Single, and writes
 * as Completable or as a Single of inserted row ids.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

@Dao
public interface MyDuaDataSource {
    /**
     * Newest rows come first by created_at. The Flowable emits the whole list again each time Room
     * sees the table change.
     */
    @Query("SELECT * FROM MyDua ORDER BY created_at DESC")
    Flowable<List<MyDua>> getAll();

    @Query("SELECT * FROM MyDua where id = :myDuaId LIMIT 1")
    Single<MyDua> getById(String myDuaId);

    /**
     * The Single emits one row id per inserted item, in list order.
     */
    @Insert
    Single<List<Long>> insertAll(List<MyDua> myDuas);

    @Delete
    Completable delete(MyDua myDua);

    @Delete
    Completable deleteAll(List<MyDua> myDuas);

    @Update
    Completable update(MyDua myDua);

    @Insert
    Completable insert(MyDua myDua);

    @Query("SELECT COUNT(*) FROM MyDua")
    Flowable<Integer> count();
}
