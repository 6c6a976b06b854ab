/*
 * Inserts one NotificationCount when called. The transaction commits only if the insert adapter
 * finishes without an exception.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.NotificationCount;

import java.util.concurrent.Callable;

class NotificationCountInsertCallable implements Callable<Void> {
    final EventDao dao;
    final NotificationCount value;

    NotificationCountInsertCallable(EventDao dao, NotificationCount value) {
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
        // Null satisfies the Void return, and the caller's Completable signals only completion or
        // error.
        return null;
    }
}
