/*
 * Binds a Quote to an UPDATE that rewrites every column of the row whose id matches. Placeholders
 * 1 to 9 carry the new values in column order, and placeholder 10 carries the id for the WHERE
 * clause, so the id is bound twice.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Quote;

class QuoteUpdateAdapter extends EntityDeletionOrUpdateAdapter<Quote> {
    final QuoteDaoImpl dao;

    QuoteUpdateAdapter(QuoteDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Quote value) {
        // Text fields bind SQL NULL explicitly, because bindString does not accept a null value.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }

        if (value.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUserId());
        }

        // Numeric fields are bound directly with bindLong, with no null branch.
        stmt.bindLong(3, value.getVerseId());

        if (value.getSurahText() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getSurahText());
        }

        if (value.getQuoteText() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getQuoteText());
        }

        stmt.bindLong(6, value.getPage());
        stmt.bindLong(7, value.getJuzId());

        if (value.getJuzName() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getJuzName());
        }

        if (value.getDate() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getDate());
        }

        // The WHERE id uses the same value as the SET id, so the key never changes here. A null id
        // matches no row, because id = NULL is never true in SQL.
        if (value.getId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getId());
        }
    }

    @Override
    public String createQuery() {
        // OR ABORT stops the statement and undoes its own changes if a constraint conflict occurs.
        return "UPDATE OR ABORT `Quotes` SET `id` = ?,`userId` = ?,`verseId` = ?,`surahText` = ?,`quoteText` = ?,`page` = ?,`juzId` = ?,`juzName` = ?,`date` = ? WHERE `id` = ?";
    }
}
