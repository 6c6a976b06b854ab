/*
 * Data operations used by the compose-comment presenter: posting, replying to and editing
 * comments, reading the current user id and topics language, and fetching, renaming and saving the
 * user profile. Network calls report through the observer passed in, while saveProfile reports
 * through an EmptyCallback.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;

import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import retrofit2.Response;

public interface ProfileRepository {

    void createComment(String id, String text, BaseObserver<Response<Void>> callback);
    int getCurrentUserId();
    void editComment(String commentId, String commentText, BaseObserver<Response<Void>> callback);
    void createReply(String topicId, String commentId, String text, BaseObserver<Response<Void>> callback);
    String getLanguage();
    void fetchProfile(BaseObserver<Profile> callback);
    void updateUsername(String username, ErrorHandlingObserver<Profile> callback);
    void saveProfile(Profile profile, EmptyCallback callback);
}
