/*
 * Updates one UserProfile through the DAO's update adapter inside a transaction. The Completable
 * from updateUserProfile runs it on each subscription.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.UserProfile;

import java.util.concurrent.Callable;

class UserProfileUpdateCallable implements Callable<Void> {
    UserProfileUpdateCallable(UserProfileDaoImpl userProfileDao, UserProfile userProfile) {
        this.dao = userProfileDao;
        this.profile = userProfile;
    }

    public Void call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            // handle returns the number of rows changed, which is ignored here, so a profile
            // matching no row still completes without error.
            this.dao.updateAdapter.handle(this.profile);
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
        }
    }

    final UserProfileDaoImpl dao;
    final UserProfile profile;
}
