/*
 * Deletes a whole list of bookmarks in one transaction when called, so a failure partway rolls
 * back every delete in the batch.
 */
package com.ralvoria.salam.framework.persistance.database.dao;

import java.util.List;
import java.util.concurrent.Callable;

class BookmarkDeleteListCallable implements Callable<Void> {
    final AyahDao dao;
    final List bookmarks;

    BookmarkDeleteListCallable(AyahDao dao, List bookmarks) {
        this.dao = dao;
        this.bookmarks = bookmarks;
    }

    @Override
    public Void call() throws Exception {
        dao.database.beginTransaction();
        try {
            // Binds and runs each element in turn. An empty list deletes nothing but still
            // commits.
            dao.deleteAdapter.handleMultiple(bookmarks);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
        return null;
    }
}
