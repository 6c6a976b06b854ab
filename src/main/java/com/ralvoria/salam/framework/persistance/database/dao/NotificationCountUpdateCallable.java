/*
 * Updates one NotificationCount when called, using the update adapter inside a transaction. The
 * transaction commits only on success; otherwise the exception propagates after rollback.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.NotificationCount;

import java.util.concurrent.Callable;

class NotificationCountUpdateCallable implements Callable<Void> {
    final EventDao dao;
    final NotificationCount value;

    NotificationCountUpdateCallable(EventDao dao, NotificationCount value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.updateAdapter.handle(value);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Null satisfies the Void return type, and the Completable only reports completion or
        // error.
        return null;
    }
}
