/*
 * Handles the outcome of the comment hide request that NewsCommentsPresenter.onHideCommentClicked
 * sends. On success it tracks a comment hide with the returned topic, the saved comment and the
 * topics language, then posts the comment's removal. On failure it shows a network error and logs
 * the throwable.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

class CommentDeleteObserver extends BaseObserver<Topic> {
    final NewsCommentsPresenter presenter;
    final Comment comment;

    CommentDeleteObserver(NewsCommentsPresenter host, Comment comment) {
        presenter = host;
        this.comment = comment;
    }

    @Override
    public void onNext(Topic topic) {
        presenter.view.trackCommentHide(
                topic,
                comment,
                presenter.model.getTopicsLanguage()
        );
        presenter.view.postCommentRemoved(comment);
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showNetworkError();
        presenter.logger.showError(e);
    }
}
