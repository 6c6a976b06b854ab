/*
 * Declares the favorites data operations: loads of quotes and bookmarks that deliver lists to a
 * DbListCallback, and single or batch deletes of each that report to an EmptyCallback. No method
 * returns a value, so results arrive only through the callback passed in.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import rx.core.observers.DbListCallback;

import java.util.List;

public interface FavoritesInteractor {

    void loadQuotes(DbListCallback<List<Quote>> listener);

    void loadBookmarks(DbListCallback<List<Bookmark>> listener);

    void deleteBookmarks(List<Bookmark> bookmarks, EmptyCallback listener);

    void deleteQuote(Quote quote, EmptyCallback listener);

    void deleteQuotes(List<Quote> quotes, EmptyCallback listener);

    void deleteBookmark(Bookmark bookmark, EmptyCallback listener);

}
