package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.Pillar;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

/**
 * Shows each emission of the stored pillars, unless the user has started reordering them.
 */
class PillarsObserver extends DisposableSubscriber<List<Pillar>> {
    final NewsFilterPresenter2 presenter;

    PillarsObserver(NewsFilterPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<Pillar> pillars) {
        if (!presenter.viewStopped) {
            presenter.view.showPillars(pillars);
        }
    }

    @Override
    public void onError(Throwable t) {
        presenter.view.close();
    }

    @Override
    public void onComplete() {
    }
}
