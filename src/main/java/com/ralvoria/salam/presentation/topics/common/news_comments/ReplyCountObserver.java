/*
 * Handles the outcome of the addFavorite request from NewsCommentsPresenter.onFavoriteClicked.
 * Success only tracks an analytics event with the topic's analytics names, id and topics language.
 * The topic is read from the presenter when the response arrives, not when the request was sent.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import retrofit2.Response;

class ReplyCountObserver extends BaseObserver<Response<Void>> {
    final NewsCommentsPresenter presenter;

    ReplyCountObserver(NewsCommentsPresenter host) {
        presenter = host;
    }

    @Override
    public void onNext(Response<Void> response) {
        presenter.view.trackAnalyticsEvent(
                presenter.topic.getAnalyticsName(),
                presenter.topic.getPillarAnalyticsName(),
                presenter.topic.getId(),
                presenter.model.getTopicsLanguage()
        );
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
