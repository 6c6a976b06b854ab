/*
 * Implements FavoritesInteractor by handing each call, with its arguments and callback unchanged,
 * straight to the DataRepository given at construction. Nothing here switches threads, catches
 * errors or touches the callback. When and on which thread results arrive, and how failures are
 * reported, are decided by the repository.
 */
package com.ralvoria.salam.presentation.favorites;

import app.repository.DataRepository;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import rx.core.observers.DbListCallback;

import java.util.List;

public class FavoritesInteractorImpl implements FavoritesInteractor {

    /**
     * Set once by the constructor. A null repository is not rejected here and would surface as a
     * NullPointerException on the first call.
     */
    private DataRepository repository;

    public FavoritesInteractorImpl(DataRepository repository) {
        this.repository = repository;
    }

    @Override
    public void loadQuotes(DbListCallback<List<Quote>> listener) {
        repository.loadQuotes(listener);
    }

    @Override
    public void loadBookmarks(DbListCallback<List<Bookmark>> listener) {
        repository.loadBookmarks(listener);
    }

    @Override
    public void deleteBookmarks(List<Bookmark> bookmarks, EmptyCallback listener) {
        repository.deleteBookmarks(bookmarks, listener);
    }

    @Override
    public void deleteQuote(Quote quote, EmptyCallback listener) {
        repository.deleteQuote(quote,listener);
    }

    @Override
    public void deleteQuotes(List<Quote> quotes, EmptyCallback listener) {
        repository.deleteQuotes(quotes,listener);
    }

    @Override
    public void deleteBookmark(Bookmark bookmark, EmptyCallback listener) {
        repository.deleteBookmark(bookmark,listener);
    }
}
