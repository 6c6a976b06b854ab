package com.ralvoria.salam.presentation.topics.news.news_filter;

import app.network.rx.BaseObserver;

import java.util.List;

/**
 * Closes the screen with RESULT_OK once the pillar settings are saved, so the news list reloads.
 */
class SaveObserver extends BaseObserver<List<Long>> {
    final NewsFilterPresenter2 presenter;

    SaveObserver(NewsFilterPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Long> ids) {
        presenter.view.closeWithResult();
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.close();
    }
}
