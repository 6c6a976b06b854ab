/*
 * First step of NewsCommentsPresenter.onTopicIdLoaded. It stores the loaded topic in the
 * presenter, tracks the view, shows the topic and then loads comments. It works like
 * onTopicLoaded, except that ThreadCommentsObserver receives this observer and, through it, the
 * saved commentId.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

class TopicLoadObserver extends BaseObserver<Topic> {
    final NewsCommentsPresenter presenter;
    final String commentId;

    TopicLoadObserver(NewsCommentsPresenter host, String commentId) {
        presenter = host;
        this.commentId = commentId;
    }

    @Override
    public void onNext(Topic topic) {
        presenter.topic = topic;
        presenter.view.trackTopicView(
                presenter.topic,
                presenter.model.getTopicsLanguage()
        );
        presenter.view.showTopic(presenter.topic);
        presenter.model.loadComments(
                presenter.topic.getId(),
                new ThreadCommentsObserver(TopicLoadObserver.this)
        );
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
