/*
 * Implements ProfileRepository by forwarding every call unchanged to one DataRepository given at
 * construction, passing callbacks straight through. Replies go to
 * DataRepository.createCommentWithLink, and getLanguage reads the topics language.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import retrofit2.Response;

class ProfileRepositoryImpl implements ProfileRepository {

    /**
     * Set once by the constructor; a null value fails only when a method is first called.
     */
    private DataRepository api;

    public ProfileRepositoryImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void createComment(String id, String text, BaseObserver<Response<Void>> callback) {
        // id is the topic id, since submitComment passes topic.getId().
        api.createComment(id, text, callback);
    }

    @Override
    public int getCurrentUserId() {
        // Returned as an int; ComposeCommentActivity converts it with String.valueOf before
        // comparing it to a comment's user id.
        return api.getUserId();
    }

    @Override
    public void editComment(String commentId, String commentText, BaseObserver<Response<Void>> callback) {
        api.editComment(commentId, commentText, callback);
    }

    /**
     * Forwards the three strings in the order given: topic id, comment id, text.
     */
    @Override
    public void createReply(String topicId, String commentId, String text, BaseObserver<Response<Void>> callback) {
        api.createCommentWithLink(topicId, commentId, text, callback);
    }

    @Override
    public String getLanguage() {
        return api.getTopicsLanguage();
    }

    @Override
    public void fetchProfile(BaseObserver<Profile> callback) {
        api.fetchProfile(callback);
    }

    @Override
    public void updateUsername(String username, ErrorHandlingObserver<Profile> callback) {
        api.updateUsername(username, callback);
    }

    @Override
    public void saveProfile(Profile profile, EmptyCallback callback) {
        // Completion is reported through the EmptyCallback, not through an observer.
        api.saveProfile(profile, callback);
    }
}
