/*
 * Room DAO for UserProfile rows keyed by userId: inserts and updates run as Completables, lookups
 * run as Singles, and deletion runs synchronously and returns a count.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.ralvoria.salam.framework.data.local.UserProfile;

@Dao
public interface UserProfileDao {
    //insert user profile
    @Insert
    io.reactivex.Completable insertUserProfile(UserProfile userProfile);

    //update user profile
    @Update
    io.reactivex.Completable updateUserProfile(UserProfile userProfile);

    //get user profile by id
    @Query("SELECT * FROM UserProfile where userId=:id")
    io.reactivex.Single<UserProfile>getUserProfile(long id);

    //count user profile by id
    @Query("SELECT COUNT(*) FROM UserProfile where userId=:id")
    io.reactivex.Single<Integer> countByUserId(long id);

    /**
     * Returns the number of rows deleted, which is 0 when no profile has that id. The call is not
     * reactive, so it blocks the calling thread.
     */
    @Query("DELETE FROM UserProfile where userId=:id")
    int deleteByUserId(int id);
}
