/*
 * Handles the outcome of the delete request that NewsCommentsPresenter.onDeleteCommentConfirmed
 * sends. On success it tracks a comment delete, posts the comment's removal and then posts an
 * event carrying the returned topic. On failure it shows a network error and logs the throwable.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

class CommentHideObserver extends BaseObserver<Topic> {
    final NewsCommentsPresenter presenter;
    final Comment comment;

    CommentHideObserver(NewsCommentsPresenter host, Comment comment) {
        presenter = host;
        this.comment = comment;
    }

    @Override
    public void onNext(Topic topic) {
        presenter.view.trackCommentDelete(
                topic,
                comment,
                presenter.model.getTopicsLanguage()
        );
        presenter.view.postCommentRemoved(comment);
        presenter.view.postTopicEvent(topic);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showNetworkError();
        presenter.logger.showError(e);
    }
}
