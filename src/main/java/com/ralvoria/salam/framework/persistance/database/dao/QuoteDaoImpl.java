/*
 * Implements quote storage over Room. Inserts and deletes become lazy Completables whose callables
 * use this DAO's package-visible database and adapter fields inside a transaction. count and
 * observeAll return Flowables that re-run their query whenever the Quotes table changes.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.ralvoria.salam.framework.data.local.Quote;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

/**
 * Class for DB interaction
 */
public final class QuoteDaoImpl implements QuoteDao {
    final RoomDatabase database;

    final EntityInsertionAdapter<Quote> insertAdapter;

    final EntityDeletionOrUpdateAdapter<Quote> deleteAdapter;

    private final EntityDeletionOrUpdateAdapter<Quote> updateAdapter;

    /**
     * Each adapter is built once and then reused by every callable this DAO creates.
     */
    public QuoteDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new QuoteInsertAdapter(this, database);
        this.deleteAdapter = new QuoteDeleteAdapter(this, database);
        this.updateAdapter = new QuoteUpdateAdapter(this, database);
    }

    @Override
    public Completable insert(final Quote quote) {
        return Completable.fromCallable(new QuoteInsertCallable(this, quote));
    }

    @Override
    public Completable delete(final Quote quote) {
        return Completable.fromCallable(new QuoteDeleteCallable(this, quote));
    }

    /**
     * Count of quotes
     */
    @Override
    public Flowable<Integer> count() {
        final String _sql = "SELECT COUNT(*) FROM Quotes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Emits the current count on subscription, and again after each change to Quotes.
        return RxRoom.createFlowable(database, false, new String[]{"Quotes"}, new CountQuery(this, _statement));
    }

    @Override
    public Completable deleteAll(final List<Quote> users) {
        // Deletes only the quotes in the given list, all in one transaction. An empty list deletes
        // nothing.
        return Completable.fromCallable(new QuoteDeleteAllCallable(this, users));
    }

    /**
     * @return all quotes
     */
    @Override
    public Flowable<List<Quote>> observeAll() {
        final String _sql = "SELECT * FROM Quotes";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // There is no ORDER BY, so rows arrive in whatever order SQLite returns them.
        return RxRoom.createFlowable(database, false, new String[]{"Quotes"}, new QuoteListQuery(this, _statement));
    }
}
