/*
 * Callable that inserts one UserLocation through the DAO's insertion adapter inside a transaction,
 * so it runs only when the wrapping Completable is subscribed.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.UserLocation;

import java.util.concurrent.Callable;

class UserLocationInsertTransaction implements Callable<Void> {

    final UserLocationDaoImpl dao;

    final UserLocation location;

    UserLocationInsertTransaction(UserLocationDaoImpl dao, UserLocation location) {
        this.dao = dao;
        this.location = location;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(this.location);
            // Reached only if the insert succeeded. Otherwise endTransaction rolls it back, and
            // the exception fails the Completable.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        return Void.TYPE.cast(null);
    }
}
