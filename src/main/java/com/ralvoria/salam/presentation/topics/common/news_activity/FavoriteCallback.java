package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import retrofit2.D;

class FavoriteCallback extends BaseObserver<D<Void>> {

    final NewsActivityPresenterImpl presenter;

    FavoriteCallback(NewsActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(D<Void> response) {
        presenter.view.trackUserAction(presenter.topic.getAnalyticsName(), presenter.topic.getPillarAnalyticsName(), presenter.topic.getId(), presenter.model.getUserId());
        presenter.topic.setIsFavorite(1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.repository.showError(e);
    }

}
