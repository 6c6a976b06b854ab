/*
 * Relays comment menu actions from the comments list to the presenter of a NewsCommentsActivity.
 * Each callback passes the comment and its adapter position on unchanged, and reads
 * activity.presenter at the moment of the call.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.callback.CommentActionListener;

/**
 * Make calls between adapter and presenter
 */

class ActivityCommentListener implements CommentActionListener {

    /**
     * Kept only to reach presenter at call time; the presenter field must already be injected when
     * a menu action fires, or the call fails on null.
     */
    final NewsCommentsActivity activity;

    ActivityCommentListener(NewsCommentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditClicked(Comment comment, int position) {
        activity.presenter.onEditCommentClicked(comment, position);
    }

    @Override
    public void onCopyClicked(Comment comment, int position) {
        activity.presenter.onCopyCommentClicked(comment, position);
    }

    @Override
    public void onReportClicked(Comment comment, int position) {
        activity.presenter.onReportCommentClicked(comment, position);
    }

    /**
     * level is dropped in both variants that carry it.
     */
    @Override
    public void onDeleteClicked(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        activity.presenter.onDeleteCommentClicked(comment, position);
    }

    @Override
    public void onHideClicked(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        activity.presenter.onHideCommentClicked(comment, position);
    }
}
