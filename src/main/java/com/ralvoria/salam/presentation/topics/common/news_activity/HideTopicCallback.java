package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import retrofit2.D;

class HideTopicCallback extends BaseObserver<D<Void>> {

    final NewsActivityPresenterImpl presenter;

    HideTopicCallback(NewsActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(D<Void> response) {
        presenter.view.finishWithResult();
        presenter.view.trackPageView(presenter.topic.getAnalyticsName(), presenter.topic.getPillarAnalyticsName(), presenter.topic.getId(), presenter.model.getUserId());
    }

    @Override
    public void onError(Throwable e) {
        presenter.repository.showError(e);
    }

}
