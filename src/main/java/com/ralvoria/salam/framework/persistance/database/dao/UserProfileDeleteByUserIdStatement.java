/*
 * Reusable DELETE of all UserProfile rows with a given userId. UserProfileDaoImpl.deleteByUserId
 * acquires it, binds the userId to parameter 1, runs it inside a transaction and releases it.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class UserProfileDeleteByUserIdStatement extends SharedSQLiteStatement {
    UserProfileDeleteByUserIdStatement(UserProfileDaoImpl userProfileDao, RoomDatabase database) {
        super(database);
        this.dao = userProfileDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM UserProfile where userId=?";
    }

    final UserProfileDaoImpl dao;
}
