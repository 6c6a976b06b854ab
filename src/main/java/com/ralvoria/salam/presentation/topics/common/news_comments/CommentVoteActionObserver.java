package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * The presenter passes the vote value in as position. Tracking gets it with the current topic and
 * the updated comment, and the comment is then posted as an event.
 */
class CommentVoteActionObserver extends BaseObserver<Comment> {
    final NewsCommentsPresenter presenter;
    final int position;

    CommentVoteActionObserver(NewsCommentsPresenter host, int position) {
        presenter = host;
        this.position = position;
    }

    @Override
    public void onNext(Comment commentVoted) {
        presenter.view.trackCommentVote(
                position,
                presenter.topic,
                commentVoted,
                presenter.model.getTopicsLanguage()
        );
        presenter.view.postCommentUpdated(commentVoted);
    }

    @Override
    public void onError(Throwable e) {
        presenter.logger.showError(e);
    }
}
