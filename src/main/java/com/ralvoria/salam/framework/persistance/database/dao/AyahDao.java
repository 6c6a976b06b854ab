/*
 * Implements bookmark storage over Room. Each write becomes a lazy RxJava Completable whose
 * callable reads this DAO's package-visible database and adapter fields inside a transaction. Each
 * read becomes a Flowable that re-runs its query whenever the Bookmarks table changes.
 * deleteByPage instead runs synchronously on the caller's thread, using a shared prepared
 * statement.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Bookmark;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public final class AyahDao implements BookmarkDao {
    final RoomDatabase database;

    final EntityInsertionAdapter<Bookmark> insertAdapter;

    final EntityDeletionOrUpdateAdapter<Bookmark> deleteAdapter;

    private final EntityDeletionOrUpdateAdapter<Bookmark> updateAdapter;

    private final SharedSQLiteStatement deleteByPageStatement;

    final SharedSQLiteStatement deleteLastReadStatement;

    /**
     * Builds each adapter and statement once. The callables read these fields, so they must be set
     * before any returned stream is subscribed.
     */
    public AyahDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BookmarkInsertAdapter(this, database);
        this.deleteAdapter = new BookmarkDeleteAdapter(this, database);
        this.updateAdapter = new BookmarkUpdateAdapter(this, database);
        this.deleteByPageStatement = new BookmarkDeleteByPageStatement(this, database);
        this.deleteLastReadStatement = new BookmarkDeleteLastReadStatement(this, database);
    }

    @Override
    public Completable insert(final Bookmark bookmark) {
        // Nothing runs until subscription. The insert then runs in a transaction on the
        // subscribing thread.
        return Completable.fromCallable(new BookmarkInsertCallable(this, bookmark));
    }

    @Override
    public Completable delete(final Bookmark bookmark) {
        return Completable.fromCallable(new BookmarkDeleteCallable(this, bookmark));
    }

    /**
     * Count of bookmarks
     */
    @Override
    public Flowable<Integer> count() {
        final String _sql = "SELECT COUNT(*) FROM Bookmarks";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag asks for no transaction around the read. The table array tells Room which
        // changes trigger a new count.
        return RxRoom.createFlowable(database, false, new String[]{"Bookmarks"}, new NullableIntQuery(this, _statement));
    }

    /**
     * Sorted bookmarks. Shows last read bookmarks first
     */
    @Override
    public Flowable<List<Bookmark>> getAll() {
        // DESC puts isLastRead 1 before 0, and id then breaks ties. For example, ids 3 (last
        // read), 1 and 2 emit as 3, 1, 2.
        final String _sql = "SELECT * FROM Bookmarks ORDER BY isLastRead DESC, id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[]{"Bookmarks"}, new BookmarkListQuery(this, _statement));
    }

    @Override
    public int deleteByPage(final int page) {
        // Fails fast if a suspending transaction is open, because this blocking write cannot join
        // it.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByPageStatement.acquire();
        int _argIndex = 1;
        // Placeholders are 1-based, so the page fills the statement's first placeholder.
        _stmt.bindLong(_argIndex, page);
        database.beginTransaction();
        try {
            // Returns the number of rows removed, or 0 when nothing matched.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Rolls back unless setTransactionSuccessful ran. The statement is released on every
            // path so the shared instance can be reused.
            database.endTransaction();
            deleteByPageStatement.release(_stmt);
        }
    }

    @Override
    public Completable deleteList(final List<Bookmark> bookmark) {
        // The whole list is deleted in one transaction, so a failure partway leaves every row in
        // place.
        return Completable.fromCallable(new BookmarkDeleteListCallable(this, bookmark));
    }

    @Override
    public Completable deleteLastRead() {
        return Completable.fromCallable(new DeleteAllCallable(this));
    }

    @Override
    public Flowable<List<Integer>> getPages() {
        // Only rows with isLastRead 0 are returned. Duplicate pages stay in the list because there
        // is no DISTINCT.
        final String _sql = "SELECT page FROM Bookmarks WHERE isLastRead = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[]{"Bookmarks"}, new IntListQuery(this, _statement));
    }
}
