package com.ralvoria.salam.presentation.topics.news;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvoria.salam.presentation.common.view.pagination.EndlessScrollListener;

/**
 * The page number from the base class is dropped: the presenter's onLoadMore loads the page after
 * the last topic it holds.
 */
class NewsEndlessScrollListener extends EndlessScrollListener {
    final NewsFragment fragment;

    NewsEndlessScrollListener(NewsFragment fragment, LinearLayoutManager layoutManager, int i) {
        super(layoutManager,i);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int i) {
        fragment.presenter.onLoadMore();
    }
}
