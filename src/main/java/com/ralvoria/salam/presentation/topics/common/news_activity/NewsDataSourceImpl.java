/*
 * Adapter from NewsDataSource onto DataRepository: each method forwards its arguments unchanged to
 * one repository call, with only the names differing (getToken to getAuthToken, fetchTopic to
 * loadTopic, isLoggedIn to isUserLoggedIn). Nothing here subscribes, catches or transforms
 * results, so scheduling and error delivery happen behind the repository and in the passed
 * observer.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.repository.DataRepository;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.api.entity.Topic;

import retrofit2.Response;

class NewsDataSourceImpl implements NewsDataSource {

    /**
     * Set once by the constructor; NewsModule.provideDataSource passes in the repository that
     * NewsDataSource_Factory takes from its provider.
     */
    DataRepository api;

    public NewsDataSourceImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public void reportTopic(String id, int reason, BaseObserver<Response<Void>> callback) {
        api.reportTopic(id, reason, callback);
    }

    @Override
    public String getToken() {
        return api.getAuthToken();
    }

    @Override
    public String getTopicsLanguage() {
        return api.getTopicsLanguage();
    }

    @Override
    public void hideTopic(String id, BaseObserver<Response<Void>> callback) {
        api.hideTopic(id, callback);
    }

    @Override
    public boolean isLoggedIn() {
        return api.isUserLoggedIn();
    }

    @Override
    public void fetchTopic(String id, BaseObserver<Topic> callback) {
        api.loadTopic(id, callback);
    }

    @Override
    public void addFavorite(String id, BaseObserver<Response<Void>> callback) {
        api.addFavorite(id, callback);
    }

    @Override
    public void voteTopic(String id, int vote, BaseObserver<Topic> callback) {
        api.voteTopic(id, vote, callback);
    }

}
