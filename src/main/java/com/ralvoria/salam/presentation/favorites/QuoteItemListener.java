/*
 * Forwards copy, share and delete from a row, by position, to the presenter's onBookmark handler
 * for the same action; edit does nothing.
 */
package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.presentation.callback.ItemActionListener;

/**
 * Forwards quote row events to the fragment's presenter. presenter must be set first.
 */
class QuoteItemListener implements ItemActionListener {

    final FavoritesFragment fragment;

    QuoteItemListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEdit(int position) {}

    @Override
    public void onCopy(int position) {
        fragment.presenter.onBookmarkCopyClick(position);
    }

    @Override
    public void onShare(int position) {
        fragment.presenter.onBookmarkShareClick(position);
    }

    @Override
    public void onDelete(int position) {
        fragment.presenter.onBookmarkDeleteClick(position);
    }
}
