/*
 * The first selection starts a support action mode with a BookmarkActionModeCallback that carries
 * the count. Later count changes retitle that mode with the items_selected plural, but only while
 * fragment.actionMode is non-null; the callback sets that field and clears it.
 */
package com.ralvoria.salam.presentation.favorites;

import androidx.appcompat.app.AppCompatActivity;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.callback.SelectionCallbacks;

class BookmarkSelectionListener implements SelectionCallbacks {

    final FavoritesFragment fragment;

    BookmarkSelectionListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionCountChanged(int selectedCount) {
        if (fragment.actionMode != null) {
            fragment.actionMode
                    .setTitle(fragment.getResources()
                            .getQuantityString(R.plurals.items_selected, selectedCount, selectedCount));
        }
    }

    /**
     * Requires the fragment to be attached to an AppCompatActivity; any other host fails the cast.
     */
    @Override
    public void onSelectionStarted(int selectedCount) {
        ((AppCompatActivity)fragment.getActivity()).startSupportActionMode(
                new BookmarkActionModeCallback(this, selectedCount));
    }
}
