/*
 * Reports failures of a batch quote delete to the user through the presenter's tracker. On
 * completion it only runs EmptyCallback's default handling.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class QuotesCallback extends EmptyCallback {
    final FavoritesPresenter presenter;

    QuotesCallback(FavoritesPresenter presenter) {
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
