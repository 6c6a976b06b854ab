/*
 * Binds a Ringtone's String id as the only parameter of a DELETE on Ringtones, so deleting by
 * object removes only the row with that key and ignores ringtonePath. A null id binds NULL and
 * matches nothing.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Ringtone;

class RingtoneDeleteAdapter
        extends EntityDeletionOrUpdateAdapter<Ringtone> {
    final RingtoneDaoImpl dao;

    RingtoneDeleteAdapter(final RingtoneDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Ringtone ringtone) {
        if (ringtone.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, ringtone.getId());
        }
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Ringtones` WHERE `id` = ?";
    }
}
