/*
 * Declares the data operations the comments screen relies on: loading a topic and its comments,
 * voting, hiding, reporting and deleting, adding a favorite, and the login and language state.
 * Calls typed retrofit2.Response<Void> carry no body, so their observer learns from the response
 * status alone.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

/**
 * Only isLoggedIn, getTopicsLanguage and getLoggedUserId answer directly. Every other call delivers
 * its result, or its failure, to the given observer.
 */
public interface CommentsRepository {
    void loadTopic(String topicId, BaseObserver<Topic> observer);

    /**
     * Deleting or hiding a comment answers with the Topic, not with the changed Comment.
     */
    void deleteComment(String topicId, String commentId, BaseObserver<Topic> observer);

    void loadComments(String topicId, BaseObserver<List<Comment>> observer);

    boolean isLoggedIn();

    void hideComment(String topicId, String commentId, BaseObserver<Topic> observer);

    void reportComment(String commentId, int reason, BaseObserver<retrofit2.Response<Void>> observer);

    void addFavorite(String topicId, BaseObserver<retrofit2.Response<Void>> observer);

    /**
     * A topic vote answers with the Topic, while voteComment below answers with the Comment.
     */
    void voteTopic(String topicId, int vote, BaseObserver<Topic> observer);

    String getTopicsLanguage();

    void reportTopic(String topicId, int reason, BaseObserver<retrofit2.Response<Void>> observer);

    void voteComment(String commentId, int vote, BaseObserver<Comment> observer);

    void hideTopic(String topicId, BaseObserver<retrofit2.Response<Void>> observer);

    int getLoggedUserId();
}
