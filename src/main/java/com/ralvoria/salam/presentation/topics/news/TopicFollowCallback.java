/*
 * Reports the result of the favorite request for one topic: success tracks it through
 * trackTopicInfo with its analytics names, id and topics language, failure goes to errorReporter.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Passed to unfollowTopic from onAddFavorite. Only a successful response tracks the topic info.
 */
class TopicFollowCallback extends BaseObserver<Response<Void>> {
    final Topic topic;
    final NewsPresenter presenter;

    TopicFollowCallback(final NewsPresenter presenter, final Topic topic) {
        this.presenter = presenter;
        this.topic = topic;
    }

    /**
     * The response is not inspected, so any emitted Response counts as success, and the language
     * is read when it arrives.
     */
    @Override public void onNext(final Response<Void> o) {
        presenter.view.trackTopicInfo(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.repository.getTopicsLanguage());
    }

    @Override public void onError(Throwable e) {
        presenter.errorReporter.showError(e);
    }

}
