package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

/**
 * Runs after a quote delete. Position, text and count are fixed when the request is made.
 */
class QuoteRemoveCallback extends EmptyCallback {

    final FavoritesPresenter presenter;
    final int position;
    final String itemKey;
    final int count;

    QuoteRemoveCallback(FavoritesPresenter presenter, int position, String itemKey, int count) {
        this.presenter = presenter;
        this.position = position;
        this.itemKey = itemKey;
        this.count = count;
    }

    @Override
    public void onComplete() {
        // The row is removed only after the delete succeeds. On error the list stays as it was.
        presenter.view.removeBookmarkAt(position);
        presenter.view.trackBookmarkDeleted(itemKey, count);
    }

    @Override
    public void onError(Throwable e) {
        presenter.tracker.showError(e);
    }
}
