/*
 * Callable that deletes one MyDua through the DAO's deletion adapter inside a transaction, so the
 * work runs only when whatever wraps it invokes call.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.concurrent.Callable;

class MyDuaDeleteTransaction implements Callable<Void> {

    final MyDuaDao dao;
    final MyDua myDua;

    MyDuaDeleteTransaction(MyDuaDao dao, MyDua myDua) {
        this.dao = dao;
        this.myDua = myDua;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.deletionAdapter.handle(myDua);
            // Reached only if handle did not throw; without this mark, endTransaction rolls the
            // delete back.
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }

        // Yields null, the only value a Void can hold.
        return Void.TYPE.cast(null);
    }
}
