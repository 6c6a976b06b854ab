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
    d.b.b_2 insertUserProfile(UserProfile userProfile);

    //update user profile
    @Update
    d.b.b_2 updateUserProfile(UserProfile userProfile);

    //get user profile by id
    @Query("SELECT * FROM UserProfile where userId=:id")
    d.b.t<UserProfile>getUserProfile(long id);

    //count user profile by id
    @Query("SELECT COUNT(*) FROM UserProfile where userId=:id")
    d.b.t<Integer> countByUserId(long id);

    /**
     * Blocking: returns the number of deleted rows directly, so it runs on the calling thread.
     */
    @Query("DELETE FROM UserProfile where userId=:id")
    int deleteByUserId(int id);
}
