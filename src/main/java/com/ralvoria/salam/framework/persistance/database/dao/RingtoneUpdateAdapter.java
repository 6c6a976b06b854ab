/*
 * Binds a Ringtone into an UPDATE that rewrites id and ringtonePath in the row with that id. The
 * id is bound at position 1 for SET and again at position 3.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Ringtone;

class RingtoneUpdateAdapter
        extends EntityDeletionOrUpdateAdapter<Ringtone> {
    final RingtoneDaoImpl dao;

    RingtoneUpdateAdapter(final RingtoneDaoImpl dao, final RoomDatabase roomDatabase) {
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
        if (ringtone.getRingtonePath() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, ringtone.getRingtonePath());
        }
        // id again for the WHERE clause
        if (ringtone.getId() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, ringtone.getId());
        }
    }

    @Override
    public String createQuery() {
        // The other update adapters here use OR ABORT, but OR IGNORE skips a row that hits a
        // constraint conflict without raising an error, so that failed update just counts as zero
        // changes.
        return "UPDATE OR IGNORE `Ringtones` SET `id` = ?,`ringtonePath` = ? WHERE `id` = ?";
    }
}
