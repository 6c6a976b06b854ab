/*
 * Builds and binds the single-parameter DELETE statement that Room runs to remove a MyDua row by
 * its id whenever the DAO's deletion adapter handles an entity.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MyDua;

class MyDuaDeleteAdapter extends EntityDeletionOrUpdateAdapter<MyDua> {
    final MyDuaDao myDuaDao;
    MyDuaDeleteAdapter(MyDuaDao myDuaDao, RoomDatabase database) {
        super(database);
        this.myDuaDao = myDuaDao;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `MyDua` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MyDua value) {
        // A null id binds SQL NULL, and because id = NULL matches no row, nothing is deleted.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
