/*
 * Supplies the update statement for Planner, rewriting every column of the row whose id matches,
 * and binds one entity's values to its six parameters.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Planner;

class PlannerUpdateAdapter extends EntityDeletionOrUpdateAdapter<Planner> {
    final PlannerDao database;

    PlannerUpdateAdapter(PlannerDao database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        // The first five parameters are the new values and the sixth is the WHERE key, so the row
        // is found by the id the entity already carries.
        return "UPDATE OR ABORT `Planner` SET `id` = ?,`userId` = ?,`plannerData` = ?,`isActive` = ?,`type` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Planner value) {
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
        stmt.bindLong(4, (long) (value.isActive() ? 1 : 0));
        stmt.bindLong(5, (long) value.getType());
        // Binding the same id again keeps the key unchanged; with a null id nothing matches, so no
        // row is updated.
        if (value.getId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getId());
        }
    }
}
