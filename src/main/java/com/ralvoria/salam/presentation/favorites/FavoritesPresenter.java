/*
 * Presenter for the favorites screen that turns row actions from the two lists into page opens,
 * shares, clipboard copies and deletions. start() asks the interactor to load bookmarks and
 * quotes, using observers bound to this presenter. Every per-row handler then looks up its item by
 * position in the bookmarks or quotes list, so those lists must match what the adapters show.
 * Deletes go through the interactor with callbacks, and errors from batch deletes reach the user
 * through tracker.showError.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;

import java.util.ArrayList;
import java.util.List;

import app.prayer.api.MessageCallback;

public class FavoritesPresenter implements FavoritesPresenterContract {

    /**
     * Both lists start empty, so a per-row handler called before any data arrives throws
     * IndexOutOfBoundsException.
     */
    List<Bookmark> bookmarks = new ArrayList<>();
    List<Quote> quotes = new ArrayList<>();
    FavoritesScreen view;
    /**
     * This field is package-visible so that the delete callbacks can report errors through it.
     */
    MessageCallback tracker;
    private FavoritesInteractor interactor;

    public FavoritesPresenter(FavoritesScreen view, FavoritesInteractor interactor, MessageCallback tracker) {
        this.view = view;
        this.interactor = interactor;
        this.tracker = tracker;
    }

    @Override
    public void onBookmarkClick(int position) {
        view.openPage(bookmarks.get(position).getPage(), true);
    }

    @Override
    public void onQuoteDeleteClick(int position) {
        // The title and page are read before the delete and passed to the callback along with the
        // position, so the callback has them without reading the list again.
        String title = quotes.get(position).getSurahText();
        int page = quotes.get(position).getPage();
        interactor.deleteQuote(quotes.get(position),
                new BookmarkRemoveCallback(this, position, title, page));
    }

    @Override
    public void onQuoteClick(int position) {
        view.openPage(quotes.get(position).getPage(), false);
    }

    @Override
    public void onQuoteShareClick(int position) {
        String quoteText = quotes.get(position).getQuoteText();
        view.shareText(quoteText);
        view.trackQuoteShared(quotes.get(position).getSurahText(), quotes.get(position).getPage());
    }

    @Override
    public void onBookmarkCopyClick(int position) {
        view.copyToClipboard(bookmarks.get(position).getSurahText());
        view.trackBookmarkCopied(bookmarks.get(position).getSurahText(), bookmarks.get(position).getPage());
    }

    @Override
    public void onBookmarkDeleteClick(int position) {
        String title = bookmarks.get(position).getSurahText();
        int page = bookmarks.get(position).getPage();
        interactor.deleteBookmark(bookmarks.get(position),
                new QuoteRemoveCallback(this, position, title, page));
    }

    @Override
    public void start() {
        // Bookmarks are requested before quotes, and each load reports to its own observer.
        interactor.loadBookmarks(new BookmarksObserver(this));
        interactor.loadQuotes(new QuotesObserver(this));
    }

    @Override
    public void onBookmarkShareClick(int position) {
        view.shareText(bookmarks.get(position).getSurahText());
        view.trackBookmarkShared(bookmarks.get(position).getSurahText(),
                bookmarks.get(position).getPage());
    }

    @Override
    public void onBookmarksTabClick() {
        view.showBookmarksTab();
    }

    @Override
    public void onQuotesTabClick() {
        view.showQuotesTab();
    }

    @Override
    public void onQuoteCopyClick(int position) {
        String quoteTextString = quotes.get(position).getQuoteText();
        view.copyToClipboard(quoteTextString);
        view.trackQuoteCopied(quotes.get(position).getSurahText(),
                quotes.get(position).getPage());
    }

    @Override
    public void deleteBookmarks(List<Bookmark> items) {
        // Batch deletes pass the items themselves rather than positions.
        interactor.deleteBookmarks(items, new BookmarksCallback(this));
    }

    @Override
    public void deleteQuotes(List<Quote> items) {
        interactor.deleteQuotes(items, new QuotesCallback(this));
    }
}
