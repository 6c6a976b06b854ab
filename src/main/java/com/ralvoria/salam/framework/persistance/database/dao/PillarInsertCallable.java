/*
 * Inserts a list of Pillars in a single transaction when call() runs and returns their row IDs in
 * list order. Either every row is stored or, on any failure, none are.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class PillarInsertCallable
        implements Callable<List<Long>> {
    final PillarDaoImpl dao;
    final List pillars;

    PillarInsertCallable(final PillarDaoImpl dao, final List pillars) {
        this.dao = dao;
        this.pillars = pillars;
    }

    @Override
    public List<Long> call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            final List<Long> insertAndReturnIdsList = this.dao.pillarInsertAdapter.insertAndReturnIdsList(this.pillars);
            this.dao.database.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
