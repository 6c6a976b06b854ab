package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.presentation.callback.ItemActionListener;

/**
 * Forwards bookmark row events to the fragment's presenter. presenter7 must be injected before any
 * row event arrives.
 */
class BookmarkItemListener implements ItemActionListener {

    final FavoritesFragment fragment;

    BookmarkItemListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(int position) {
        fragment.presenter7.onQuoteLongClick(position);
    }

    @Override
    public void onItemClick(int position) {
        fragment.presenter7.onBookmarkClick(position);
    }

    @Override
    public void onItemSelectToggle(int position) {
        fragment.presenter7.onBookmarkSelectToggle(position);
    }

    /**
     * Delete events are ignored here.
     */
    @Override
    public void onItemDelete(int position) {

    }
}
