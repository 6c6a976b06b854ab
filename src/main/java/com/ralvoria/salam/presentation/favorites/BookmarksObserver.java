/*
 * Receives the bookmark list from a load: onSuccess stores it in presenter.bookmarks and passes
 * that same reference to the view, so both hold one list. Errors go to presenter.tracker, and
 * completion is ignored.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Bookmark;

import rx.core.observers.DbListCallback;

import java.util.List;

class BookmarksObserver extends DbListCallback<List<Bookmark>> {

    final FavoritesPresenter presenter;

    BookmarksObserver(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Bookmark> bookmarks) {
        presenter.bookmarks = bookmarks;
        presenter.view.showBookmarks(presenter.bookmarks);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
        presenter.tracker.showError(e);
    }
}
