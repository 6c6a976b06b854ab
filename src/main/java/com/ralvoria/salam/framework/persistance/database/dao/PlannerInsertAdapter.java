/*
 * Supplies the insert statement for Planner and binds one entity's five fields to its parameters
 * in column order.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Planner;

class PlannerInsertAdapter extends EntityInsertionAdapter<Planner> {
    final PlannerDao database;

    PlannerInsertAdapter(PlannerDao database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo just this statement.
        return "INSERT OR ABORT INTO `Planner` (`id`,`userId`,`plannerData`,`isActive`,`type`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Planner value) {
        // Parameter indexes are 1-based and follow the column list in createQuery, so id is 1 and
        // type is 5; absent strings bind NULL to keep positions fixed.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getUserId());
        }
        if (value.getPlannerData() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getPlannerData());
        }
        // SQLite has no boolean type, so isActive is stored as 1 or 0.
        stmt.bindLong(4, (long) (value.isActive() ? 1 : 0));
        stmt.bindLong(5, (long) value.getType());
    }
}
