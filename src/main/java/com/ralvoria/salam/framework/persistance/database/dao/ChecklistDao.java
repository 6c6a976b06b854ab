/*
 * Declares Room operations for QuranSettings rows: a single insert and a single update, each as a
 * deferred Completable, and a Flowable of all rows that Room re-emits when the table changes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.QuranSettings;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ChecklistDao {
    @Insert
    Completable insert(QuranSettings quranSettings);

    @Update
    Completable update(QuranSettings quranSettings);

    @Query("SELECT * FROM QuranSettings")
    Flowable<List<QuranSettings>> getAll();
}
