/*
 * Passes comment menu actions on to the menuListener held by a CommentsAdapter. It reads
 * adapter.menuListener on every call, so a listener set on the adapter later is still reached.
 * Edit, copy, delete and hide go through unchanged, including the comment level.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.callback.CommentActionListener;

/**
 * Forwards comment callbacks to the adapter's menu listener
 */

class AdapterCommentListener implements CommentActionListener {

    /**
     * menuListener must be set on this adapter before any forwarded callback fires, or the call
     * fails on null.
     */
    final CommentsAdapter adapter;

    AdapterCommentListener(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onEditClicked(Comment comment, int position) {
        adapter.menuListener.onEditClicked(comment, position);
    }

    @Override
    public void onCopyClicked(Comment comment, int position) {
        adapter.menuListener.onCopyClicked(comment, position);
    }

    /**
     * Reports are not forwarded; this callback does nothing.
     */
    @Override
    public void onReportClicked(Comment comment, int position) {

    }

    @Override
    public void onDeleteClicked(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        adapter.menuListener.onDeleteClicked(comment, position, level);
    }

    @Override
    public void onHideClicked(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        adapter.menuListener.onHideClicked(comment, position, level);
    }
}
