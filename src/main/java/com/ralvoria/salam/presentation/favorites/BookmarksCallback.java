/*
 * Reports failures of a batch bookmark delete to the user through the presenter's tracker. On
 * completion it only runs EmptyCallback's default handling.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class BookmarksCallback extends EmptyCallback {
    final FavoritesPresenter presenter;

    BookmarksCallback(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        presenter.tracker.showError(error);
    }
}
