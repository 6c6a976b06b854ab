/*
 * Lists what the presenter side asks of the favorites view: show tabs and lists, remove a row by
 * position, open a page, copy or share text, and track each copy, share and delete by item text
 * and page. The load observers call the show methods, and the remove callbacks call a remove
 * method, then its track method.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;

import java.util.List;

interface FavoritesScreen {

    void showQuotesTab();

    void showBookmarks(List<Bookmark> bookmarks);

    void showBookmarksTab();

    void showQuotes(List<Quote> quotes);

    /**
     * The remove callbacks pass the item text first and its page second.
     */
    void trackQuoteDeleted(String itemText, int page);

    void trackQuoteShared(String itemText, int page);

    void removeQuoteAt(int position);

    void removeBookmarkAt(int position);

    void openPage(int page, boolean fromBookmarks);

    void trackQuoteCopied(String itemText, int page);

    void trackBookmarkCopied(String itemText, int page);

    void trackBookmarkShared(String itemText, int page);

    void trackBookmarkDeleted(String itemText, int page);

    void copyToClipboard(String message);

    void shareText(String message);

}
