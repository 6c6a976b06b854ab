/*
 * Completes a hide request for one row: success tracks the event and removes the row at the stored
 * position, failure shows a service error and reports it.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

/**
 * Handles the subscribe result from onTopicHide. The response body is ignored, so any emitted
 * response counts as success.
 */
class TopicViewCallback extends BaseObserver<Response<Void>> {
    final Topic topic;
    final NewsPresenter presenter;
    final int position;

    TopicViewCallback(final NewsPresenter presenter,
                      final Topic topic,
                      final int position) {
        this.presenter = presenter;
        this.topic = topic;
        this.position = position;
    }

    @Override public void onNext(final Response<Void> o) {
        // Tracking runs before the removal and reads the topic captured when the request was made,
        // not the view's current list.
        presenter.view.trackTopicEvent(topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.repository.getTopicsLanguage());
        presenter.view.removeTopicAt(position);
    }

    @Override public void onError(final Throwable e) {
        // On failure the row is left in place, since removeTopicAt is not called.
        presenter.view.showServiceError();
        presenter.errorReporter.showError(e);
    }

}
