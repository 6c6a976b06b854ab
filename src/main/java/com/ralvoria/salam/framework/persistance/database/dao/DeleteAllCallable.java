/*
 * Executes the AyahDao's shared deleteLastReadStatement inside a transaction and returns null,
 * since the Callable carries no result.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteAllCallable implements Callable<Void> {
    final AyahDao dao;

    DeleteAllCallable(AyahDao dao) {
        this.dao = dao;
    }

    @Override
    public Void call() throws Exception {
        SupportSQLiteStatement _stmt = this.dao.deleteLastReadStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
            // Released only after the transaction ends, so the pooled statement goes back even
            // when the update throws.
            this.dao.deleteLastReadStatement.release(_stmt);
        }
    }
}
