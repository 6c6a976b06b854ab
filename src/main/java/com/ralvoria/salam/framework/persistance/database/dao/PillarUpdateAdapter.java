/*
 * Binds a Pillar into an UPDATE of Pillars that rewrites all five columns of the row with the same
 * id. The id is bound first for SET and last, at position 6, for the match.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Converters;
import com.ralvoria.salam.framework.data.local.Pillar;

class PillarUpdateAdapter
        extends EntityDeletionOrUpdateAdapter<Pillar> {
    final PillarDaoImpl dao;

    PillarUpdateAdapter(final PillarDaoImpl dao, final RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.dao = dao;
    }

    @Override
    public void bind(final SupportSQLiteStatement supportSQLiteStatement, final Pillar pillar) {
        // Positions 1 to 5 follow the SET list order, so swapping two binds would write values
        // into the wrong columns.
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
        // This uses the same Converters call as the insert adapter, so updated and inserted rows
        // store subPillars in one form.
        final String stringFromSubPillars = Converters.stringFromSubPillars(pillar.subPillars);
        if (stringFromSubPillars == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, stringFromSubPillars);
        }
        // id again for the WHERE clause
        if (pillar.getId() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, pillar.getId());
        }
    }

    @Override
    public String createQuery() {
        // An id not present in the table matches no row, and handle then reports zero updates
        // instead of failing.
        return "UPDATE OR ABORT `Pillars` SET `id` = ?,`label` = ?,`analyticsName` = ?,`icon` = ?,`subPillars` = ? WHERE `id` = ?";
    }
}
