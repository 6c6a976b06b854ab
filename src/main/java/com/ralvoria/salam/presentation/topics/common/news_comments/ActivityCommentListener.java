package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.callback.CommentActionListener;

/**
 * Make calls between adapter and presenter
 */

class ActivityCommentListener implements CommentActionListener {

    /**
     * Keeps the activity rather than the presenter, so each callback reads whichever presenter is
     * injected at that moment.
     */
    final NewsCommentsActivity activity;

    ActivityCommentListener(NewsCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLike(Comment comment, int position) {
        activity.presenter.onCommentAction(comment, position);
    }

    @Override
    public void onReply(Comment comment, int position) {
        activity.presenter.onCommentMenuSelected(comment, position);
    }

    /**
     * The delete callback is routed to onCommentReported.
     */
    @Override
    public void onDelete(Comment comment, int position) {
        activity.presenter.onCommentReported(comment, position);
    }

    /**
     * level is dropped in both callback variants. The like variant maps to onCommentHidden, and
     * the reply variant maps to onCommentSortChanged.
     */
    @Override
    public void onLikeWithCallback(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        activity.presenter.onCommentHidden(comment, position);
    }

    @Override
    public void onReplyWithCallback(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        activity.presenter.onCommentSortChanged(comment, position);
    }
}
