/*
 * Declares one void callback for each user action or returned result on the comments screen.
 * Topic-wide actions such as sharing, hiding or favouriting carry no Topic, so an implementation
 * must keep the topic it last received through onTopicLoaded or onTopicUpdated. Comment actions
 * carry the comment and its position, so one row can be updated without a search.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Receives every user action and screen result from NewsCommentsActivity.
 */
public interface NewsCommentsPresenterContract {
    void onTopicLoaded(Topic topic);

    /**
     * commentId is null when the intent carried only TOPIC_ID.
     */
    void onTopicIdLoaded(String topicId, String commentId);

    void onTopicVoted(Topic topic, int voteResult);

    void onEditCommentClicked(Comment comment, int position);

    void onNavigateUp();

    void onTopicUpdated(Topic topic);

    void onAddCommentClicked();

    void onMenuClicked();

    void onImageClicked();

    void onCommentCreated();

    void onLoginSucceeded();

    void onDeleteCommentConfirmed(Comment comment, int position);

    void onCommentEdited();

    void onCommentReportSubmitted(Topic topic, Comment comment, int reason);

    void onTopicReportSubmitted(Topic topic, int reason);

    void onReportClicked();

    void onCopyCommentClicked(Comment comment, int position);

    /**
     * Unlike the other comment actions, these two pass no position, and here the int is the vote.
     */
    void onCommentVoted(Comment comment, int vote);

    void onHideCommentClicked(Comment comment, int position);

    void onOpenInBrowserClicked();

    void onShareClicked();

    void onDeleteCommentClicked(Comment comment, int position);

    void onCancelResult();

    void onHideClicked();

    void onReportCommentClicked(Comment comment, int position);

    void onFavoriteClicked();

    void onReplyCommentClicked(Comment comment);

    void onCommentReplied();
}
