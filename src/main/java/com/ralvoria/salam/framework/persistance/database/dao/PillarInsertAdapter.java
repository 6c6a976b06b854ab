/*
 * Maps a Pillar onto the five placeholders of an INSERT into Pillars, in the same order as the
 * column list, binding NULL for any missing value.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.Pillar;

class PillarInsertAdapter
        extends EntityInsertionAdapter<Pillar> {
    final PillarDaoImpl dao;

    PillarInsertAdapter(final PillarDaoImpl dao, final RoomDatabase roomDatabase) {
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
        if (pillar.getLabel() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, pillar.getLabel());
        }
        if (pillar.getAnalyticsName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, pillar.getAnalyticsName());
        }
        if (pillar.getIcon() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, pillar.getIcon());
        }
        // The subPillars field is read directly, not through a getter, and
        // Converters.stringFromSubPillars turns it into one string; a null result is stored as
        // NULL.
        final String stringFromSubPillars = Converters.stringFromSubPillars(pillar.subPillars);
        if (stringFromSubPillars == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, stringFromSubPillars);
        }
    }

    @Override
    public String createQuery() {
        // With OR ABORT, inserting a Pillar whose id already exists raises a constraint error, and
        // inside PillarInsertCallable that aborts the insert of the whole list.
        return "INSERT OR ABORT INTO `Pillars` (`id`,`label`,`analyticsName`,`icon`,`subPillars`) VALUES (?,?,?,?,?)";
    }
}
