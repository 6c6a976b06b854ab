/*
 * Declares Room operations on the Bookmarks table; the writes return Completables that run on
 * subscription, and the reads return Flowables that emit again when the table changes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.ralvoria.salam.framework.data.local.Bookmark;

import io.reactivex.Completable;

import java.util.List;

@Dao
public interface BookmarkDao {

    @Insert
    Completable insert(Bookmark bookmark);

    @Delete
    Completable delete(Bookmark bookmark);

    /**
     * isLastRead is stored as 1 or 0, so descending order puts the last-read row ahead of ordinary
     * bookmarks, which then follow in id order.
     */
    @Query("SELECT * FROM Bookmarks ORDER BY isLastRead DESC, id ASC")
    io.reactivex.Flowable<List<Bookmark>> getAll();

    @Query("SELECT page FROM Bookmarks WHERE isLastRead = 0")
    io.reactivex.Flowable<List<Integer>> getPages();

    @Query("DELETE FROM Bookmarks WHERE page=:page")
    int deleteByPage(int page);

    @Delete
    Completable deleteList(List<Bookmark> bookmarkList);

    @Query("DELETE FROM Bookmarks WHERE isLastRead = 1")
    Completable deleteLastRead();

    @Query("SELECT COUNT(*) FROM Bookmarks")
    io.reactivex.Flowable<Integer> count();
}
