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

    void loadTopicByComment(String topicId, String commentId, BaseObserver<Topic> observer);

    void loadComments(String topicId, BaseObserver<List<Comment>> observer);

    boolean isLoggedIn();

    void loadTopicWithComment(String topicId, String commentId, BaseObserver<Topic> observer);

    void deleteComment(String commentId, int position, BaseObserver<retrofit2.Response<Void>> observer);

    void reportTopic(String topicId, BaseObserver<retrofit2.Response<Void>> observer);

    void voteTopic(String topicId, int reason, BaseObserver<Topic> observer);

    String getTopicsLanguage();

    void reportComment(String commentId, int reason, BaseObserver<retrofit2.Response<Void>> observer);

    void updateComment(String commentId, int position, BaseObserver<Comment> observer);

    void removeFavorite(String topicId, BaseObserver<retrofit2.Response<Void>> observer);

    int getLoggedUserId();
}
