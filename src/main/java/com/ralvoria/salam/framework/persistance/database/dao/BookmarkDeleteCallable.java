/*
 * Deletes one bookmark when called. The delete adapter runs inside a transaction that commits only
 * if handle returns without throwing.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import com.ralvoria.salam.framework.data.local.Bookmark;

import java.util.concurrent.Callable;

class BookmarkDeleteCallable implements Callable<Void> {
    final AyahDao dao;
    final Bookmark value;

    BookmarkDeleteCallable(AyahDao dao, Bookmark value) {
        this.dao = dao;
        this.value = value;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handle(value);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        // Null satisfies the Void return type, and Completable.fromCallable ignores it.
        return null;
    }
}
