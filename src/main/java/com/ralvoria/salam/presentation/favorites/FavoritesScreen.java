package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;

import java.util.List;

/**
 * View side driven by the presenter. It is package-private, so only this package implements it.
 */
interface FavoritesScreen {

    void showQuotesTab();

    void showBookmarks(List<Bookmark> bookmarks);

    void showBookmarksTab();

    void showQuotes(List<Quote> quotes);

    /**
     * The remove callbacks pass the item text first and their count second.
     */
    void trackQuoteDeleted(String itemText, int position);

    void trackQuoteShared(String itemText, int position);

    void removeQuoteAt(int position);

    void removeBookmarkAt(int position);

    void openPage(int page, boolean fromBookmarks);

    void trackQuoteCopied(String itemText, int position);

    void trackBookmarkCopied(String itemText, int position);

    void trackBookmarkShared(String itemText, int position);

    void trackBookmarkDeleted(String itemText, int position);

    void copyToClipboard(String message);

    void shareText(String message);

}
