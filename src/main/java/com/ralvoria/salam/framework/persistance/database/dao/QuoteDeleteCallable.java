/*
 * Deletes one quote when called. If the delete adapter throws, the transaction ends uncommitted
 * and the exception reaches the Completable's subscriber.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Quote;

import java.util.concurrent.Callable;

class QuoteDeleteCallable implements Callable<Void> {
    final QuoteDaoImpl dao;
    final Quote value;

    QuoteDeleteCallable(QuoteDaoImpl dao, Quote value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handle(value);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
