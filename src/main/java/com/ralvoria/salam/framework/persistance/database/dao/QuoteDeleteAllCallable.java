/*
 * Deletes a list of quotes as one transaction when called, so either every delete commits or, if
 * one throws, none do.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class QuoteDeleteAllCallable implements Callable<Void> {
    final QuoteDaoImpl dao;
    final List quotes;

    QuoteDeleteAllCallable(QuoteDaoImpl dao, List quotes) {
        this.dao = dao;
        this.quotes = quotes;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            // Each element is bound and deleted in turn, and an empty list still commits with no
            // change.
            dao.deleteAdapter.handleMultiple(quotes);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
