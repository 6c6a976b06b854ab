/*
 * Lists the presenter actions the favorites UI calls: start, tab switches, per-row actions
 * addressed by list position, and bulk deletes. Row listeners call the position methods, and the
 * action mode callbacks call deleteBookmarks and deleteQuotes.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;

import java.util.List;

public interface FavoritesPresenterContract {

    void start();

    void onBookmarksTabClick();

    void onQuotesTabClick();

    void onBookmarkDeleteClick(int position);

    void onBookmarkClick(int position);

    void onQuoteCopyClick(int position);

    void onBookmarkCopyClick(int position);

    void deleteBookmarks(List<Bookmark> bookmarks);

    void deleteQuotes(List<Quote> quotes);

    void onQuoteDeleteClick(int position);

    void onBookmarkShareClick(int position);

    void onQuoteClick(int position);

    void onQuoteShareClick(int position);

}
