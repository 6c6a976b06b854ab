/*
 * Contract the presenter uses for topic network actions and session data. The asynchronous calls
 * report back through the BaseObserver passed in, while login state, topics language and token are
 * read synchronously.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

public interface NewsDataSource {

    void voteTopic(String id, int vote, BaseObserver<Topic> callback);

    void fetchTopic(String id, BaseObserver<Topic> callback);

    void reportTopic(String id, int reason, BaseObserver<Response<Void>> callback);

    void hideTopic(String id, BaseObserver<Response<Void>> callback);

    void addFavorite(String id, BaseObserver<Response<Void>> callback);

    boolean isLoggedIn();

    String getTopicsLanguage();

    String getToken();

}
