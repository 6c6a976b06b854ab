/*
 * Supplies the UPDATE that rewrites every MyDua column for the row matching the entity's id, and
 * binds the entity's fields to its eight placeholders.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MyDua;

class MyDuaUpdateAdapter extends EntityDeletionOrUpdateAdapter<MyDua> {
    final MyDuaDao myDuaDao;
    MyDuaUpdateAdapter(MyDuaDao myDuaDao, RoomDatabase database) {
        super(database);
        this.myDuaDao = myDuaDao;
    }

    @Override
    public String createQuery() {
        // The id appears twice, once in SET and once in WHERE, so the row is found by the id the
        // entity holds. OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `MyDua` SET `id` = ?,`userId` = ?,`myDuaText` = ?,`myDuaMediaUrl` = ?,`mediaType` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MyDua value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUserId());
        if (value.getMyDuaText() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getMyDuaText());
        }
        if (value.getMyDuaMediaUrl() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getMyDuaMediaUrl());
        }
        if (value.getMediaType() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMediaType());
        }
        stmt.bindLong(6, value.getCreated_at());
        stmt.bindLong(7, value.getUpdated_at());
        // Placeholder 8 is the WHERE id. A null id binds NULL, which matches no row, so nothing is
        // updated.
        if (value.getId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getId());
        }
    }
}
