/*
 * Deletes the Quotes row whose string id matches the quote passed in. Room compiles the query once
 * and calls bind for each quote.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Quote;

class QuoteDeleteAdapter extends EntityDeletionOrUpdateAdapter<Quote> {
    QuoteDeleteAdapter(QuoteDaoImpl quoteDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = quoteDaoImpl;
    }

    public String createQuery() {
        return "DELETE FROM `Quotes` WHERE `id` = ?";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Quote quote) {
        // A null id binds SQL NULL, and id = NULL is never true, so nothing is deleted.
        if (quote.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, quote.getId());
        }
    }

    final QuoteDaoImpl dao;
}
