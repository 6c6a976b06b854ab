/*
 * Declares the favorites screen's data operations: network calls deliver results through the
 * supplied BaseObserver, while login state and user id are read directly.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;

import retrofit2.Response;

public interface FavoriteTopicsDataSource {

    void removeFavorite(String id, BaseObserver<Response<Void>> baseObserver);

    boolean isLoggedIn();

    void loadFavorites(BaseObserver<TopicResponse> baseObserver);

    String getUserId();

    /**
     * startId is the id of the last topic already loaded.
     */
    void loadMoreTopics(String startId, BaseObserver<TopicResponse> baseObserver);

    void loadTopic(String id, int vote, BaseObserver<Topic> baseObserver);

}
