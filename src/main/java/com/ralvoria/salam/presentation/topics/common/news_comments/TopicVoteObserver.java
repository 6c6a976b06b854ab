/*
 * Handles the outcome of NewsCommentsPresenter.onTopicVoted. Success tracks the vote fixed at
 * construction together with the returned topic, then posts that topic as an event. Errors are
 * only logged.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

class TopicVoteObserver extends BaseObserver<Topic> {
    final NewsCommentsPresenter presenter;
    final int vote;

    TopicVoteObserver(NewsCommentsPresenter host, int vote) {
        presenter = host;
        this.vote = vote;
    }

    @Override
    public void onNext(Topic votedTopic) {
        presenter.view.trackTopicVote(
                vote,
                votedTopic,
                presenter.model.getTopicsLanguage()
        );
        presenter.view.postTopicEvent(votedTopic);
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
