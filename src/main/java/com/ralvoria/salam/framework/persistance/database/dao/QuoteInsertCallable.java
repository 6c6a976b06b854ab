/*
 * Inserts one quote when called and commits only after the insert adapter returns. Any failure
 * rolls back and propagates to the subscriber.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Quote;

import java.util.concurrent.Callable;

class QuoteInsertCallable implements Callable<Void> {
    final QuoteDaoImpl dao;
    final Quote value;

    QuoteInsertCallable(QuoteDaoImpl dao, Quote value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(value);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
