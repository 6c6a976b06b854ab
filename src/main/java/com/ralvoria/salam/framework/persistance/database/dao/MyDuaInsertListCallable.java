/*
 * Inserts a list of MyDua rows in one transaction and returns their row ids in list order.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class MyDuaInsertListCallable implements Callable<List<Long>> {

    final MyDuaDao dao;
    final List myDuas;

    MyDuaInsertListCallable(MyDuaDao dao, List myDuas) {
        this.dao = dao;
        this.myDuas = myDuas;
    }

    @Override
    public List<Long> call() throws Exception {
        dao.database.beginTransaction();
        try {
            List<Long> response = dao.insertionAdapter.insertAndReturnIdsList(myDuas);
            dao.database.setTransactionSuccessful();
            // A failed insert throws before setTransactionSuccessful, so endTransaction rolls back
            // every row of the list, not just the failing one.
            return response;
        } finally {
            dao.database.endTransaction();
        }
    }
}
