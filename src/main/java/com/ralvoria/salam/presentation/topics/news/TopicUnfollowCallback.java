package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Passed to unsubscribeTopic from onRemoveFavorite. Success tracks an action built from the topic's
 * analytics names, its id and the topics language.
 */
class TopicUnfollowCallback extends BaseObserver<Response<Void>> {
    final Topic topic;
    final NewsPresenter presenter;

    TopicUnfollowCallback(final NewsPresenter presenter, final Topic topic) {
        this.presenter = presenter;
        this.topic = topic;
    }

    @Override public void onNext(final Response<Void> o) {
        presenter.view.trackTopicAction(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.repository.getTopicsLanguage());
    }

    @Override public void onError(Throwable e) {
        presenter.errorReporter.showError(e);
    }

}
