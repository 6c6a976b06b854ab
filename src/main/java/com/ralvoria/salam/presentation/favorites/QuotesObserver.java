/*
 * Receives the quote list from a load: onSuccess stores it in presenter.quotes and shows that same
 * list. Errors go to presenter.tracker, and completion does nothing.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Quote;

import rx.core.observers.DbListCallback;

import java.util.List;

class QuotesObserver extends DbListCallback<List<Quote>> {

    final FavoritesPresenter presenter;

    QuotesObserver(FavoritesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<Quote> quotes) {
        presenter.quotes = quotes;
        presenter.view.showQuotes(presenter.quotes);
    }

    @Override
    public void onComplete() {}

    @Override
    public void onError(Throwable e) {
        presenter.tracker.showError(e);
    }
}
