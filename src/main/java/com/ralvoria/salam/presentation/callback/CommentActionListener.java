/*
 * Callbacks for user actions on a comment; every one of the five calls carries the Comment itself
 * together with the position it was shown at.
 */
package com.ralvoria.salam.presentation.callback;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.topics.common.news_comments.CommentsAdapter;

/**
 * onDeleteClicked and onHideClicked also pass the comment's CommentsAdapter level with its position.
 */
public interface CommentActionListener {
    void onEditClicked(Comment comment, int position);
    void onCopyClicked(Comment comment, int position);
    void onReportClicked(Comment comment, int position);
    void onDeleteClicked(Comment comment, int position, CommentsAdapter.CommentLevel level);
    void onHideClicked(Comment comment, int position, CommentsAdapter.CommentLevel level);
}
