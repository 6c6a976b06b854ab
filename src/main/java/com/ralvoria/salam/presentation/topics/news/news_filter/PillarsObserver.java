package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.Pillar;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Shows every pillar list the database emits. On an error the list shown so far stays.
 */
class PillarsObserver extends DisposableSubscriber<List<Pillar>> {

    final NewsFilterPresenterImpl presenter;

    PillarsObserver(NewsFilterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Pillar> pillars) {
        presenter.view.showPillars(pillars);
    }

    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }
}
