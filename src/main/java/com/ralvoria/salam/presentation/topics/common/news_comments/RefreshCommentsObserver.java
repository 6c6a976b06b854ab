/*
 * Handles the comment reload after NewsCommentsPresenter.onCommentEdited. It stores the list in
 * presenter.comments and shows it with the logged-in user's id, without scrolling. Errors are only
 * logged.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;

import java.util.List;

class RefreshCommentsObserver extends BaseObserver<List<Comment>> {
    final NewsCommentsPresenter presenter;

    RefreshCommentsObserver(NewsCommentsPresenter host) {
        presenter = host;
    }

    @Override
    public void onNext(List<Comment> comments) {
        presenter.comments = comments;
        presenter.view.showComments(comments,
                presenter.model.getLoggedUserId());
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
