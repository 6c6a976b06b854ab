package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.callback.CommentActionListener;

/**
 * Forwards comment callbacks to the adapter's menu listener
 */

class AdapterCommentListener implements CommentActionListener {

    /**
     * adapter.menuListener is read at call time, so setMenuListener must have run before the first
     * callback arrives.
     */
    final CommentsAdapter adapter;

    AdapterCommentListener(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLike(Comment comment, int position) {
        adapter.menuListener.onLike(comment, position);
    }

    @Override
    public void onReply(Comment comment, int position) {
        adapter.menuListener.onReply(comment, position);
    }

    /**
     * Deletes are not forwarded; this callback does nothing.
     */
    @Override
    public void onDelete(Comment comment, int position) {

    }

    @Override
    public void onLikeWithCallback(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        adapter.menuListener.onLikeWithCallback(comment, position, level);
    }

    @Override
    public void onReplyWithCallback(Comment comment, int position, CommentsAdapter.CommentLevel level) {
        adapter.menuListener.onReplyWithCallback(comment, position, level);
    }
}
