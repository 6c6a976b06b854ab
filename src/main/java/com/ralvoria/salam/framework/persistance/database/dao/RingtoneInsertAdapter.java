/*
 * Maps a Ringtone onto the INSERT's two placeholders, id first and ringtonePath second to match
 * the column list, binding NULL for either missing value.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Ringtone;

class RingtoneInsertAdapter
        extends EntityInsertionAdapter<Ringtone> {
    final RingtoneDaoImpl dao;

    RingtoneInsertAdapter(final RingtoneDaoImpl dao, final RoomDatabase roomDatabase) {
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
    }

    @Override
    public String createQuery() {
        // OR ABORT turns a duplicate id into a constraint error. RingtoneInsertCallable lets that
        // error propagate, so the Completable fails and the transaction rolls back.
        return "INSERT OR ABORT INTO `Ringtones` (`id`,`ringtonePath`) VALUES (?,?)";
    }
}
