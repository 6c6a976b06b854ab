/*
 * Inserts one UserProfile through the DAO's insertion adapter inside a transaction. The
 * Completable from insertUserProfile runs it each time it is subscribed.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.UserProfile;

import java.util.concurrent.Callable;

class UserProfileInsertCallable implements Callable<Void> {
    UserProfileInsertCallable(UserProfileDaoImpl userProfileDao, UserProfile userProfile) {
        this.dao = userProfileDao;
        this.profile = userProfile;
    }

    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.profile);
            // Marked successful only after insert returns; if insert throws, endTransaction in
            // finally rolls back and the error reaches the subscriber.
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    final UserProfileDaoImpl dao;
    final UserProfile profile;
}
