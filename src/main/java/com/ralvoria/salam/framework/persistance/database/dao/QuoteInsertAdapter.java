/*
 * Inserts a Quote as one Quotes row, binding nine columns. OR ABORT makes a constraint failure
 * raise an error and stop the statement instead of overwriting an existing row.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Quote;

class QuoteInsertAdapter extends EntityInsertionAdapter<Quote> {
    QuoteInsertAdapter(QuoteDaoImpl quoteDaoImpl, RoomDatabase database) {
        super(database);
        this.dao = quoteDaoImpl;
    }

    public String createQuery() {
        // Bind indexes 1 to 9 follow this column list exactly. The order differs from the
        // Bookmarks insert (userId second, quoteText fifth, date last), so bind code copied
        // between the two adapters would put values in the wrong columns.
        return "INSERT OR ABORT INTO `Quotes` (`id`,`userId`,`verseId`,`surahText`,`quoteText`,`page`,`juzId`,`juzName`,`date`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public void bind(SupportSQLiteStatement supportSQLiteStatement, Quote quote) {
        if (quote.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, quote.getId());
        }
        if (quote.getUserId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, quote.getUserId());
        }
        // verseId, page and juzId are bound as longs without a null check.
        supportSQLiteStatement.bindLong(3, quote.getVerseId());
        if (quote.getSurahText() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, quote.getSurahText());
        }
        if (quote.getQuoteText() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, quote.getQuoteText());
        }
        supportSQLiteStatement.bindLong(6, quote.getPage());
        supportSQLiteStatement.bindLong(7, quote.getJuzId());
        if (quote.getJuzName() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, quote.getJuzName());
        }
        // The date is stored as text exactly as the Quote holds it, with no conversion.
        if (quote.getDate() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, quote.getDate());
        }
    }

    final QuoteDaoImpl dao;
}
