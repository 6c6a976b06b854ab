/*
 * Forwards each data-source call to DataRepository, adding only the start id for the first page of
 * favorites.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;

import retrofit2.Response;

public class FavoriteTopicsDataSourceImpl implements FavoriteTopicsDataSource {

    private DataRepository api;

    public FavoriteTopicsDataSourceImpl(DataRepository api) {
        this.api = api;
    }

    @Override
    public boolean isLoggedIn() {
        return api.isLoggedIn();
    }

    @Override
    public void loadFavorites(BaseObserver<TopicResponse> observer) {
        // The first page always starts from "0"; later pages pass the last loaded topic's id
        // through loadMoreTopics.
        api.loadFavoriteTopics(String.valueOf(0), observer);
    }

    @Override
    public String getUserId() {
        // Returns the repository's getChecklist value, which the presenter passes to analytics as
        // the user id.
        return api.getChecklist();
    }

    @Override
    public void loadMoreTopics(String startId, BaseObserver<TopicResponse> observer) {
        api.loadFavoriteTopics(startId, observer);
    }

    @Override
    public void loadTopic(String id, int vote, BaseObserver<Topic> observer) {
        api.loadTopic(id, vote, observer);
    }

    @Override
    public void removeFavorite(String id, BaseObserver<Response<Void>> observer) {
        api.removeFavoriteTopic(id, observer);
    }
}
