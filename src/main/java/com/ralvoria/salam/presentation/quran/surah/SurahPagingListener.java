package com.ralvoria.salam.presentation.quran.surah;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvoria.salam.presentation.common.view.pagination.EndlessScrollListener;

class SurahPagingListener extends EndlessScrollListener {

    final SurahFragment fragment;

    SurahPagingListener(SurahFragment fragment, LinearLayoutManager layoutManager, int visibleThreshold) {
        super(layoutManager, visibleThreshold);
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(int page) {
        // Reads presenter at call time, so injection must be done before the first scroll.
        fragment.presenter.loadMoreSurahs(page);
    }

}
