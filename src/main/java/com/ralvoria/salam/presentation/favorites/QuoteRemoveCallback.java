package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

/**
 * Runs after a quote delete. Position, text and page are fixed when the request is made.
 */
class QuoteRemoveCallback extends EmptyCallback {

    final FavoritesPresenter presenter;
    final int position;
    final String itemKey;
    final int page;

    QuoteRemoveCallback(FavoritesPresenter presenter, int position, String itemKey, int page) {
        this.presenter = presenter;
        this.position = position;
        this.itemKey = itemKey;
        this.page = page;
    }

    @Override
    public void onComplete() {
        // The row is removed only after the delete succeeds. On error the list stays as it was.
        presenter.view.removeBookmarkAt(position);
        presenter.view.trackBookmarkDeleted(itemKey, page);
    }

    @Override
    public void onError(Throwable e) {
        presenter.tracker.showError(e);
    }
}
