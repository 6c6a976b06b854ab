package com.ralvoria.salam.presentation.favorites;

import com.ralvoria.salam.presentation.callback.ItemActionListener;

/**
 * Forwards quote row events to the fragment's presenter. presenter7 must be set first.
 */
class QuoteItemListener implements ItemActionListener {

    final FavoritesFragment fragment;

    QuoteItemListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemDelete(int position) {}

    @Override
    public void onItemLongClick(int position) {
        fragment.presenter7.onBookmarkLongClick(position);
    }

    @Override
    public void onItemClick(int position) {
        fragment.presenter7.onQuoteClick(position);
    }

    @Override
    public void onItemSelectToggle(int position) {
        fragment.presenter7.onBookmarkDeleteClick(position);
    }
}
