/*
 * Inserts one bookmark when called and commits only after the insert adapter returns. An exception
 * leaves the transaction uncommitted and reaches the Completable's subscriber.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Bookmark;

import java.util.concurrent.Callable;

class BookmarkInsertCallable implements Callable<Void> {
    final AyahDao dao;
    final Bookmark value;

    BookmarkInsertCallable(AyahDao dao, Bookmark value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(value);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
