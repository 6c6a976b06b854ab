/*
 * Binds a Pillar's String id as the only parameter of a DELETE on Pillars, so deleting by object
 * removes only the row with that key. A null id binds NULL and matches no row.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Pillar;

class PillarDeleteAdapter
        extends EntityDeletionOrUpdateAdapter<Pillar> {
    final PillarDaoImpl dao;

    PillarDeleteAdapter(final PillarDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Pillar pillar) {
        if (pillar.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, pillar.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Pillars` WHERE `id` = ?";
    }
}
