/*
 * Declares Room operations on Events. A batch insert's Single emits one new row id per element.
 * Lookups are filtered by the lang column, and deleteAll blocks the caller.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface EventsDao {
    @Insert
    Single<List<Long>> insert(List<Event> event);

    @Query("SELECT * FROM Events WHERE lang=:language")
    Single<List<Event>> getByLanguage(String language);

    /**
     * The year may match anywhere in ce_start_date as a substring, so year "14" also matches a
     * date containing 2014.
     */
    @Query("SELECT * FROM Events WHERE ce_start_date LIKE '%'||:year||'%' and lang=:language")
    Single<List<Event>> getByYearAndLanguage(String year, String language);

    @Query("SELECT * FROM Events WHERE parent_event=:id AND lang=:language")
    Single<Event> getByParentEventAndLanguage(String id, String language);

    @Query("DELETE FROM Events")
    void deleteAll();
}
