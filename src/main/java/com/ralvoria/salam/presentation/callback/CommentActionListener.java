package com.ralvoria.salam.presentation.callback;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.topics.common.news_comments.CommentsAdapter;

/**
 * The WithCallback variants also pass the comment's CommentsAdapter level with its position.
 */
public interface CommentActionListener {
    void onLike(Comment comment, int position);
    void onReply(Comment comment, int position);
    void onDelete(Comment comment, int position);
    void onLikeWithCallback(Comment comment, int position, CommentsAdapter.CommentLevel level);
    void onReplyWithCallback(Comment comment, int position, CommentsAdapter.CommentLevel level);
}
