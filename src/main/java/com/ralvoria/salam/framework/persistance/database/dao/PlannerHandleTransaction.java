/*
 * Runs PlannerDaoImpl's updateAdapter on one Planner inside a transaction. It commits only if the
 * handle call returns normally and rolls back otherwise.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Planner;

import java.util.concurrent.Callable;

class PlannerHandleTransaction implements Callable<Void> {
    final PlannerDaoImpl database;
    final Planner planner;

    PlannerHandleTransaction(PlannerDaoImpl database, Planner planner) {
        this.database = database;
        this.planner = planner;
    }

    @Override
    public Void call() throws Exception {
        this.database.database.beginTransaction();
        try {
            this.database.updateAdapter.handle(this.planner);
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            // Runs in finally, so an exception from handle cannot leave the transaction open.
            this.database.database.endTransaction();
        }
    }
}
