/*
 * Supplies the update statement for UserProfile, overwriting all twelve columns of the row whose
 * id matches, and binds one entity's values to its thirteen parameters. Parameters 1 to 12 carry
 * the new values in column order, and parameter 13 is the WHERE key.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.UserProfile;

class UserProfileUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserProfile> {
    final UserProfileDao database;

    UserProfileUpdateAdapter(UserProfileDao database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo just this statement, instead of
        // skipping or replacing the row.
        return "UPDATE OR ABORT `UserProfile` SET `id` = ?,`userId` = ?,`facebookId` = ?,`googleId` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`location` = ?,`gender` = ?,`userName` = ?,`dob` = ?,`image` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        // userId and gender go through bindLong with no null branch, so they are stored as numbers
        // every time.
        stmt.bindLong(2, (long) value.getUserId());
        if (value.getFacebookId() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getFacebookId());
        }
        if (value.getGoogleId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getGoogleId());
        }
        if (value.getFirstName() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getLastName());
        }
        if (value.getEmail() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getEmail());
        }
        if (value.getLocation() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getLocation());
        }
        stmt.bindLong(9, (long) value.getGender());
        if (value.getUserName() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getUserName());
        }
        if (value.getDob() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getDob());
        }
        if (value.getImage() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getImage());
        }
        // The id is bound a second time as the WHERE key, so the row keeps its id; a null id
        // matches no row and nothing changes.
        if (value.getId() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getId());
        }
    }
}
