/*
 * Callable that updates one UserLocation through the DAO's update adapter inside a transaction, so
 * it runs only when the wrapping Completable is subscribed.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.UserLocation;

import java.util.concurrent.Callable;

class UserLocationDeleteTransaction implements Callable<Void> {

    final UserLocationDaoImpl dao;

    final UserLocation location;

    UserLocationDeleteTransaction(UserLocationDaoImpl dao, UserLocation location) {
        this.dao = dao;
        this.location = location;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            // Rows are matched by id. A location with no stored row updates nothing and raises no
            // error.
            dao.updateAdapter.handle(this.location);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        return Void.TYPE.cast(null);
    }
}
