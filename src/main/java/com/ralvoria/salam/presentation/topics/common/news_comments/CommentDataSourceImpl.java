/*
 * Implements the comments repository by forwarding every call to one DataRepository given at
 * construction, with no logic, caching or threading of its own. Asynchronous operations pass the
 * caller's BaseObserver straight through, so results and errors arrive however the DataRepository
 * delivers them. Login state, user id and topics language are read synchronously on each call.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

import retrofit2.Response;

class CommentDataSourceImpl implements CommentsRepository {

    /**
     * Set once by the constructor and used by every method; a null value fails only on the first
     * call, not at construction.
     */
    private DataRepository api;

    public CommentDataSourceImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void addFavorite(String id, BaseObserver<Response<Void>> callback) {
        api.reportTopic(id, callback);
    }

    @Override
    public void loadTopic(String topicId, BaseObserver<Topic> callback) {
        api.loadTopic(topicId, callback);
    }

    @Override
    public void reportComment(String commentId, int reason, BaseObserver<Response<Void>> callback) {
        api.reportComment(commentId, reason, callback);
    }

    @Override
    public void voteComment(String commentId, int vote, BaseObserver<Comment> callback) {
        // The vote value goes to updateComment unchanged, and the observer receives the resulting
        // Comment.
        api.updateComment(commentId, vote, callback);
    }

    @Override
    public void loadComments(String topicId, BaseObserver<List<Comment>> callback) {
        api.loadComments(topicId, callback);
    }

    @Override
    public boolean isLoggedIn() {
        // Not cached here, so each call reflects the DataRepository's current login state.
        return api.isUserLoggedIn();
    }

    @Override
    public void voteTopic(String topicId, int vote, BaseObserver<Topic> callback) {
        api.voteTopic(topicId, vote, callback);
    }

    @Override
    public String getTopicsLanguage() {
        return api.getTopicsLanguage();
    }

    @Override
    public void hideTopic(String topicId, BaseObserver<Response<Void>> callback) {
        api.hideTopic(topicId, callback);
    }

    @Override
    public void hideComment(String topicId, String commentId, BaseObserver<Topic> callback) {
        api.loadTopicByComment(topicId, commentId, callback);
    }

    @Override
    public int getLoggedUserId() {
        // Returned as an int; ComposeCommentActivity converts the user id with String.valueOf
        // before comparing it to a comment's String user id.
        return api.getUserId();
    }

    @Override
    public void reportTopic(String topicId, int reason, BaseObserver<Response<Void>> callback) {
        api.reportTopic(topicId, reason, callback);
    }

    @Override
    public void deleteComment(String topicId, String commentId, BaseObserver<Topic> callback) {
        api.loadTopicWithComment(topicId, commentId, callback);
    }
}
