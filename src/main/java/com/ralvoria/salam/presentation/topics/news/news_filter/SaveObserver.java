package com.ralvoria.salam.presentation.topics.news.news_filter;

import app.network.rx.BaseObserver;

import java.util.List;

/**
 * Closes the screen once the pillar settings are stored, so the news list reloads with them.
 */
class SaveObserver extends BaseObserver<List<Long>> {

    final NewsFilterPresenterImpl presenter;

    SaveObserver(NewsFilterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Long> ids) {
        presenter.view.close();
    }
}
