package com.ralvoria.salam.presentation.topics.favorites;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Receives a reloaded topic after a vote, updates its row and logs the vote; errors go to
 * errorHandler.
 */
class TopicLoadCallback extends BaseObserver<Topic> {

    final FavoriteTopicsPresenterImpl presenter;

    final int position;

    /**
     * Holds the vote value passed as openCount; it is used as the index into the vote options when
     * logging.
     */
    final int pillarIndex;

    TopicLoadCallback(FavoriteTopicsPresenterImpl presenter, int position, int pillarIndex) {
        super();
        this.presenter = presenter;
        this.position = position;
        this.pillarIndex = pillarIndex;
    }

    @Override
    public void onNext(Topic topic) {
        presenter.view.updateTopicAt(topic, position);
        presenter.view.trackFilterEvent(pillarIndex, topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.dataSource.getUserId());
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
