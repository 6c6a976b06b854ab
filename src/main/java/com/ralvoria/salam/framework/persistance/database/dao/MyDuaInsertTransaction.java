/*
 * Callable that inserts one MyDua through the DAO's insertion adapter inside a transaction, so the
 * work runs only when call is invoked.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.concurrent.Callable;

class MyDuaInsertTransaction implements Callable<Void> {

    final MyDuaDao dao;
    final MyDua myDua;

    MyDuaInsertTransaction(MyDuaDao dao, MyDua myDua) {
        this.dao = dao;
        this.myDua = myDua;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            // A constraint failure from the OR ABORT insert propagates out of call, and the
            // transaction rolls back.
            dao.insertionAdapter.insert(myDua);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        return Void.TYPE.cast(null);
    }
}
