/*
 * Deletes a UserProfile row keyed by id, binding only the entity's id to the statement's one
 * parameter.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserProfile;

class UserProfileDeleteAdapter extends EntityDeletionOrUpdateAdapter<UserProfile> {
    final UserProfileDao database;

    UserProfileDeleteAdapter(UserProfileDao database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `UserProfile` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // A null id binds NULL, which never equals a stored id, so the delete then affects no row.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
