/*
 * Fragment that shows the user's bookmarks and saved quotes as two lists inside a ViewFlipper,
 * with two buttons acting as tabs. After the views are bound, it builds a selectable adapter for
 * each list and then starts the injected presenter. The presenter calls back through the
 * FavoritesScreen methods here, such as showQuotesTab, openPage or shareText. Row clicks go from
 * the adapters to the presenter by position. Copy, share and delete actions are reported to
 * analytics with the list name, title and page.
 */
package com.ralvoria.salam.presentation.favorites;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.Quote;
import com.ralvoria.salam.presentation.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class FavoritesFragment extends BaseFragment implements FavoritesScreen {

    Button bookmarksButton;
    Button quotesButton;
    View separator;
    RecyclerView bookmarksList;
    RecyclerView quotesList;
    /**
     * The displayed child is chosen by FavoritesTab ordinal, so the flipper's children must be in
     * BOOKMARKS, QUOTES order.
     */
    ViewFlipper flipper;
    @Inject
    FavoritesPresenterContract presenter;
    QuotesAdapter quotesAdapter;
    BookmarksAdapter bookmarksAdapter;
    /**
     * When non-null, it is finished by both tab clicks, so a multi-select mode on one list does
     * not stay open after a tab switch.
     */
    ActionMode actionMode;

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    private void setupBookmarks() {
        // getActivity() is used as the adapter context, so this must run while the fragment is
        // attached.
        bookmarksAdapter = new BookmarksAdapter(getActivity());
        bookmarksAdapter.setListener(new QuoteItemListener(this));
        // A plain row click passes the row's adapter position to the presenter, which looks up the
        // item in its own bookmarks list. The adapter's items and the presenter's list must
        // therefore stay in the same order.
        bookmarksAdapter.setViewMode(position -> presenter.onBookmarkClick(position));
        bookmarksAdapter.setCounter(new QuoteSelectionListener(this));
        bookmarksList.setLayoutManager(new LinearLayoutManager(getActivity()));
        bookmarksList.setAdapter(bookmarksAdapter);
        // The bookmarks tab button starts out highlighted.
        selectBookmarksTab();
    }

    private void setupQuotes() {
        quotesAdapter = new QuotesAdapter(getActivity());
        quotesAdapter.setListener(new BookmarkItemListener(this));
        quotesAdapter.setViewMode(position -> presenter.onQuoteClick(position));
        quotesAdapter.setCounter(new BookmarkSelectionListener(this));
        quotesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        quotesList.setAdapter(quotesAdapter);
    }

    private void selectBookmarksTab() {
        quotesButton.setSelected(false);
        bookmarksButton.setSelected(true);

        // Index 0 of getCompoundDrawablesRelative is the start drawable. Each tab button needs
        // one, or the tint call receives null.
        Drawable drawables = bookmarksButton.getCompoundDrawablesRelative()[0];
        DrawableCompat.setTint(drawables, ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        drawables = quotesButton.getCompoundDrawablesRelative()[0];
        DrawableCompat.setTint(drawables, ContextCompat.getColor(getActivity(), R.color.not_selected_tab));
    }

    private void selectQuotesTab() {
        quotesButton.setSelected(true);
        bookmarksButton.setSelected(false);

        Drawable drawables = quotesButton.getCompoundDrawablesRelative()[0];
        DrawableCompat.setTint(drawables, ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        drawables = bookmarksButton.getCompoundDrawablesRelative()[0];
        DrawableCompat.setTint(drawables, ContextCompat.getColor(getActivity(), R.color.not_selected_tab));
    }

    @Override
    public void showQuotesTab() {
        // The enum ordinal is the ViewFlipper child index: BOOKMARKS is 0 and QUOTES is 1.
        flipper.setDisplayedChild(FavoritesTab.QUOTES.ordinal());
        selectQuotesTab();
    }

    @Override
    public void removeBookmarkAt(int position) {

    }

    @Override
    public void trackQuoteCopied(String title, int page) {
        // The first argument names the list the event came from: quote events use "Quotes" and
        // bookmark events use "bookmark".
        analytics.trackFavoritesCopy("Quotes", title, page);
    }

    @Override
    public void copyToClipboard(String message) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip is labeled with the app name and replaces whatever is on the primary clipboard.
        ClipData clip = ClipData.newPlainText(getString(R.string.app_name), message);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public void trackBookmarkCopied(String title, int page) {
        analytics.trackFavoritesCopy("bookmark", title, page);
    }

    @Override
    public void showQuotes(List<Quote> items) {
        quotesAdapter.setItems(items);
    }

    @Override
    public void trackQuoteDeleted(String title, int page) {
        analytics.trackFavoritesDelete("Quotes", title, page);
    }

    @Override
    public void removeQuoteAt(int position) {
        quotesAdapter.removeItem(position);
    }

    @Override
    public void trackBookmarkDeleted(String surahText, int page) {
        analytics.trackFavoritesDelete("bookmark", surahText, page);
    }

    @Override
    public void shareText(String string) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, string);
        shareIntent.setType("text/plain");
        // The chooser is started on the activity rather than the fragment, so a result for request
        // code 101 goes to the activity's onActivityResult.
        getActivity().startActivityForResult(Intent.createChooser(shareIntent,
                getString(R.string.menu_action_share)), 101);
    }

    @Override
    public void showBookmarksTab() {
        flipper.setDisplayedChild(FavoritesTab.BOOKMARKS.ordinal());
        selectBookmarksTab();
    }

    @Override
    public void trackQuoteShared(String surahName, int page) {
        analytics.trackFavoritesShare("Quotes", surahName, page);
    }

    @Override
    public void openPage(int page, boolean fromBookmarks) {
        // fromBookmarks only chooses the source label passed to the reader, "Bookmarks" or
        // "Quotes". The page is passed exactly as stored.
        navigator.openQuranReader(getActivity(), page, fromBookmarks ? "Bookmarks" : "Quotes");
    }

    @Override
    public void trackBookmarkShared(String title, int page) {
        analytics.trackFavoritesShare("bookmark", title, page);
    }

    @Override
    public void onSyncUpdateRequired() {

    }

    @Override
    public void showBookmarks(List<Bookmark> items) {
        bookmarksAdapter.setItems(items);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the adapters are set up, because setupQuotes and
        // setupBookmarks configure the RecyclerViews and tab buttons.
        ButterKnife.bind(this, view);
        // Setup adapters
        setupQuotes();
        // Both adapters exist before presenter.start runs, so showBookmarks and showQuotes never
        // find a null adapter when data is delivered.
        setupBookmarks();

        // Start presenter
        presenter.start();
    }

    void bookmarksButtonClick() {
        // The presenter carries out the tab switch first, and then any open action mode is closed.
        presenter.onBookmarksTabClick();
        if (actionMode != null) actionMode.finish();
    }

    void quotesButtonClick() {
        presenter.onQuotesTabClick();
        if (actionMode != null) actionMode.finish();
    }

    enum FavoritesTab {
        BOOKMARKS, QUOTES
    }
}
