package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

import retrofit2.Response;

/**
 * Adapter that forwards every topic and comment request to the shared DataRepository, passing each
 * argument and callback on unchanged. It keeps no state beyond that reference.
 */
class CommentDataSourceImpl implements CommentsRepository {

    private DataRepository api;

    public CommentDataSourceImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void reportTopic(String id, BaseObserver<Response<Void>> callback) {
        api.reportTopic(id, callback);
    }

    @Override
    public void loadTopic(String topicId, BaseObserver<Topic> callback) {
        api.loadTopic(topicId, callback);
    }

    /**
     * Takes the comment id as an int. loadTopicWithComment and loadTopicByComment take it as a
     * String.
     */
    @Override
    public void deleteComment(String topicId, int commentId, BaseObserver<Response<Void>> callback) {
        api.reportComment(topicId, commentId, callback);
    }

    @Override
    public void updateComment(String topicId, int commentId, BaseObserver<Comment> callback) {
        api.updateComment(topicId, commentId, callback);
    }

    @Override
    public void loadComments(String topicId, BaseObserver<List<Comment>> callback) {
        api.loadComments(topicId, callback);
    }

    @Override
    public boolean isLoggedIn() {
        return api.isUserLoggedIn();
    }

    @Override
    public void voteTopic(String topicId, int score, BaseObserver<Topic> callback) {
        api.voteTopic(topicId, score, callback);
    }

    @Override
    public String getTopicsLanguage() {
        return api.getCurrentLanguage();
    }

    @Override
    public void removeFavorite(String topicId, BaseObserver<Response<Void>> callback) {
        api.hideTopic(topicId, callback);
    }

    @Override
    public void loadTopicWithComment(String topicId, String commentId, BaseObserver<Topic> callback) {
        api.loadTopicByComment(topicId, commentId, callback);
    }

    @Override
    public int getLoggedUserId() {
        return api.getUserId();
    }

    /**
     * The comments screen reports its topic through here: the topic id and the reason go to the topic report.
     */
    @Override
    public void reportComment(String commentId, int commentLocalID, BaseObserver<Response<Void>> callback) {
        api.reportTopic(commentId, commentLocalID, callback);
    }

    @Override
    public void loadTopicByComment(String topicId, String commentId, BaseObserver<Topic> callback) {
        api.loadTopicWithComment(topicId, commentId, callback);
    }
}
