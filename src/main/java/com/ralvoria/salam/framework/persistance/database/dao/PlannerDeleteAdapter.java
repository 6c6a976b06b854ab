/*
 * Deletes a Planner row by its id, binding the entity's id as the single statement parameter.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvoria.salam.framework.data.local.Planner;

class PlannerDeleteAdapter extends EntityDeletionOrUpdateAdapter<Planner> {
    final PlannerDao database;

    PlannerDeleteAdapter(PlannerDao database, RoomDatabase __db) {
        super(__db);
        this.database = database;
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `Planner` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Planner value) {
        // A null id binds NULL, and since `id = NULL` is never true in SQL, the statement then
        // removes no row.
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getId());
        }
    }
}
