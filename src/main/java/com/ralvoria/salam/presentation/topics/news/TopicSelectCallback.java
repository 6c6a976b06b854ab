/*
 * Handles the reloaded topic after a vote change: success puts it into the list and tracks the
 * vote, failure passes null to showTopicAt for that slot, shows a service error and reports the
 * throwable.
 */
package com.ralvoria.salam.presentation.topics.news;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

class TopicSelectCallback extends BaseObserver<Topic> {
    final NewsPresenter presenter;
    /**
     * index is the slot handed to showTopicAt; position is only sent along with the vote tracking.
     */
    final int index;
    final int position;

    TopicSelectCallback(final NewsPresenter presenter, int index, int position) {
        this.presenter = presenter;
        this.index = index;
        this.position = position;
    }

    @Override public void onNext(final Topic topic) {
        presenter.view.showTopicAt(topic, index);
        presenter.view.trackTopicVote(position, topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.repository.getTopicsLanguage());
    }

    @Override public void onError(final Throwable t) {
        presenter.view.showTopicAt(null, index);
        presenter.view.showServiceError();
        presenter.errorReporter.showError(t);
    }

}
