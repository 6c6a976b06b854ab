/*
 * Room DAO for the Quotes table. The count and list reads are Flowables that Room emits again when
 * the table changes, and the writes are Completables that run on subscription.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.Quote;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;

@Dao
public interface QuoteDao {
    @Query("SELECT COUNT(*) FROM Quotes")
    Flowable<Integer> count();

    @Delete
    Completable delete(Quote quote);

    @Delete
    Completable deleteAll(List<Quote> list);

    @Insert
    Completable insert(Quote quote);

    @Query("SELECT * FROM Quotes")
    Flowable<List<Quote>> observeAll();
}
