/*
 * Stores one Ringtone inside a transaction when call() runs. RingtoneDaoImpl.insert wraps it in a
 * Completable, so the write waits for subscription, and an insert failure rolls back and reaches
 * the subscriber as an error.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Ringtone;

import java.util.concurrent.Callable;

class RingtoneInsertCallable
        implements Callable<Void> {
    final RingtoneDaoImpl dao;
    final Ringtone ringtone;

    RingtoneInsertCallable(final RingtoneDaoImpl dao, final Ringtone ringtone) {
        this.dao = dao;
        this.ringtone = ringtone;
    }

    @Override
    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.ringtoneInsertAdapter.insert(this.ringtone);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
