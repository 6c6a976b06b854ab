/*
 * Inserts one Planner through PlannerDaoImpl's insertionAdapter inside a transaction and returns
 * null when it commits.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Planner;

import java.util.concurrent.Callable;

class PlannerInsertTransaction implements Callable<Void> {
    final PlannerDaoImpl database;
    final Planner planner;

    PlannerInsertTransaction(PlannerDaoImpl database, Planner planner) {
        this.database = database;
        this.planner = planner;
    }

    @Override
    public Void call() throws Exception {
        this.database.database.beginTransaction();
        try {
            // An OR ABORT conflict throws here, which skips setTransactionSuccessful, so
            // endTransaction rolls back.
            this.database.insertionAdapter.insert(this.planner);
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
