/*
 * Observer for the add-favorite request. On success it logs the favorite through the view, using
 * the presenter's topic and model, and then sets that topic's favorite flag to 1. On failure it
 * passes the error to the presenter's repository.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import retrofit2.Response;

class FavoriteCallback extends BaseObserver<Response<Void>> {

    final NewsActivityPresenterImpl presenter;

    FavoriteCallback(NewsActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.trackAddFavorite(presenter.topic.getAnalyticsName(), presenter.topic.getPillarAnalyticsName(), presenter.topic.getId(), presenter.model.getTopicsLanguage());
        presenter.topic.setIsFavorite(1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.repository.showError(e);
    }

}
