/*
 * Supplies the INSERT statement, and binds each MyDua field to its seven placeholders; Room's
 * insertion adapter uses it for single inserts and list inserts.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.MyDua;

class MyDuaInsertAdapter extends EntityInsertionAdapter<MyDua> {

    final MyDuaDao myDuaDao;

    MyDuaInsertAdapter(MyDuaDao myDuaDao, RoomDatabase database) {
        super(database);
        this.myDuaDao = myDuaDao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a conflicting row, such as a duplicate key, fail the statement with an
        // exception rather than be replaced or skipped.
        return "INSERT OR ABORT INTO `MyDua` (`id`,`userId`,`myDuaText`,`myDuaMediaUrl`,`mediaType`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, MyDua value) {
        // Placeholders are 1-based and follow the column order in the query. Nullable strings bind
        // SQL NULL, while userId and both timestamps are bound directly as numbers.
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
    }
}
