package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;

/**
 * Tracking gets the vote with the current topic and the updated comment, and the comment is then
 * posted as an event.
 */
class CommentVoteActionObserver extends BaseObserver<Comment> {
    final NewsCommentsPresenter presenter;
    final int vote;

    CommentVoteActionObserver(NewsCommentsPresenter host, int vote) {
        presenter = host;
        this.vote = vote;
    }

    @Override
    public void onNext(Comment commentVoted) {
        presenter.view.trackCommentVote(
                vote,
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
