/*
 * Shows the comments loaded by NewsCommentsPresenter.onTopicLoaded, marked with the logged-in
 * user's id. Unlike the refresh observers, it does not store the list in presenter.comments, and
 * it only logs errors.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;

import java.util.List;

class CommentListObserver extends BaseObserver<List<Comment>> {
    final NewsCommentsPresenter presenter;

    CommentListObserver(NewsCommentsPresenter host) {
        presenter = host;
    }

    @Override
    public void onNext(List<Comment> comments) {
        presenter.view.showComments(comments,
                presenter.model.getLoggedUserId());
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
