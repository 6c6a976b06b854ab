/*
 * Handles the comment reload after NewsCommentsPresenter.onCommentCreated. It stores the list in
 * presenter.comments, shows it with the logged-in user's id and then scrolls to the comments.
 * Errors are only logged.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;

import java.util.List;

class InitialCommentsObserver extends BaseObserver<List<Comment>> {
    final NewsCommentsPresenter presenter;

    InitialCommentsObserver(NewsCommentsPresenter host) {
        presenter = host;
    }

    @Override
    public void onNext(List<Comment> comments) {
        presenter.comments = comments;
        presenter.view.showComments(comments,
                presenter.model.getLoggedUserId());
        presenter.view.scrollToComments();
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
