package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Receives every user action and screen result from NewsCommentsActivity. Names do not always
 * match the trigger: comment reports arrive as onCommentVoted, and topic reports as
 * onTopicVoteSubmitted.
 */
public interface NewsCommentsPresenterContract {
    void onTopicLoaded(Topic topic);

    /**
     * commentId is null when the intent carried only TOPIC_ID.
     */
    void onTopicIdLoaded(String topicId, String commentId);

    void onTopicVoted(Topic topic, int voteResult);

    void onCommentAction(Comment comment, int position);

    void onNavigateUp();

    void onTopicUpdated(Topic topic);

    void onAddCommentClicked();

    void onMenuClicked();

    void onImageClicked();

    void onCommentCreated();

    void onLoginSucceeded();

    void onDeleteCommentConfirmed(Comment comment, int position);

    void onCommentEdited();

    void onCommentVoted(Topic topic, Comment comment, int voteResult);

    void onTopicVoteSubmitted(Topic topic, int voteResult);

    void onReportClicked();

    void onCommentMenuSelected(Comment comment, int position);

    void onCommentMenuRequested(Comment comment, int position);

    void onCommentSortChanged(Comment comment, int position);

    void onOpenInBrowserClicked();

    void onShareClicked();

    void onCommentHidden(Comment comment, int position);

    void onCancelResult();

    void onHideClicked();

    void onCommentReported(Comment comment, int position);

    void onFavoriteClicked();

    void onCommentUpdated(Comment comment);

    void onCommentReplied();
}
