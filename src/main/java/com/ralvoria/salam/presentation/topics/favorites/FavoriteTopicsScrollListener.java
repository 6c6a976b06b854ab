/*
 * Asks the presenter for another page when EndlessScrollListener calls onLoadMore.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvoria.salam.presentation.common.view.pagination.EndlessScrollListener;

class FavoriteTopicsScrollListener extends EndlessScrollListener {

    final FavoriteTopicsFragment fragment;

    FavoriteTopicsScrollListener(FavoriteTopicsFragment fragment, LinearLayoutManager layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        // The page number is not used; the presenter continues from its last loaded topic id.
        fragment.presenter.onLoadMore();
    }
}
