package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.presentation.callback.ItemActionListener;

/**
 * Forwards bookmark row events to the fragment's presenter. presenter must be injected before any
 * row event arrives.
 */
class BookmarkItemListener implements ItemActionListener {

    final FavoritesFragment fragment;

    BookmarkItemListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCopy(int position) {
        fragment.presenter.onQuoteCopyClick(position);
    }

    @Override
    public void onShare(int position) {
        fragment.presenter.onQuoteShareClick(position);
    }

    @Override
    public void onDelete(int position) {
        fragment.presenter.onQuoteDeleteClick(position);
    }

    /**
     * Delete events are ignored here.
     */
    @Override
    public void onEdit(int position) {

    }
}
