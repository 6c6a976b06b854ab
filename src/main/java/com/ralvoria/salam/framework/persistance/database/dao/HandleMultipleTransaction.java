/*
 * Passes a whole list to MyDuaDao's deletionAdapter inside one transaction, so the rows are
 * handled together and a failure part-way leaves none committed.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class HandleMultipleTransaction implements Callable<Void> {
    final MyDuaDao database;
    final List items;

    HandleMultipleTransaction(MyDuaDao database, List list) {
        this.database = database;
        this.items = list;
    }

    @Override
    public Void call() throws Exception {
        this.database.database.beginTransaction();
        try {
            // The affected-row count that handleMultiple returns is not used.
            this.database.deletionAdapter.handleMultiple(this.items);
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
