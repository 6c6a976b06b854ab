/*
 * Applies MyDuaDao's updateAdapter to a single MyDua inside a transaction and returns null once it
 * commits.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.MyDua;

import java.util.concurrent.Callable;

class MyDuaHandleTransaction implements Callable<Void> {
    final MyDuaDao database;
    final MyDua dua;

    MyDuaHandleTransaction(MyDuaDao database, MyDua myDua) {
        this.database = database;
        this.dua = myDua;
    }

    @Override
    public Void call() throws Exception {
        this.database.database.beginTransaction();
        try {
            this.database.updateAdapter.handle(this.dua);
            // Reached only if handle does not throw; otherwise endTransaction rolls the change
            // back.
            this.database.database.setTransactionSuccessful();
            return null;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
