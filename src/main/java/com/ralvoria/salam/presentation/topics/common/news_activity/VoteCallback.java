/*
 * Observer for a vote request that keeps the topic as it was before the vote.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

class VoteCallback extends BaseObserver<Topic> {


    final NewsActivityPresenterImpl presenter;
    final int vote;
    /**
     * Used only on failure: binding it again restores the vote and sum this topic held before the
     * request.
     */
    final Topic topic;

    VoteCallback(NewsActivityPresenterImpl presenter, int vote, Topic topic) {
        this.presenter = presenter;
        this.vote = vote;
        this.topic = topic;
    }

    @Override
    public void onNext(Topic topic) {
        // On success, the topic returned by the server, not the stored one, is the one tracked and
        // bound.
        presenter.view.trackVote(vote, topic.getAnalyticsName(), topic.getPillarAnalyticsName(), topic.getId(), presenter.model.getTopicsLanguage());
        presenter.view.bindTopic(topic);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.bindTopic(topic);
        presenter.repository.showError(e);
    }

}
