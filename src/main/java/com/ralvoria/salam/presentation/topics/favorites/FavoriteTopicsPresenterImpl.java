/*
 * Drives the favorites screen: it chooses between the login prompt and loading, then asks the data
 * source for pages, removals and single topics. Each reply goes to a small callback class that
 * updates the view or reports errors through errorHandler. Those callbacks read and write this
 * class's package-visible fields.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import app.prayer.api.MessageCallback;

import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

public class FavoriteTopicsPresenterImpl implements FavoriteTopicsPresenter {

    FavoriteTopicsView view;

    MessageCallback errorHandler;

    FavoriteTopicsDataSource dataSource;

    /**
     * Last full list shown. It is set only by RefreshTopicsCallback when a load returns topics,
     * and it is read by onLoadMore and LoadMoreTopicsCallback.
     */
    List<Topic> topics;

    public FavoriteTopicsPresenterImpl(FavoriteTopicsView view, FavoriteTopicsDataSource dataSource, MessageCallback errorHandler) {
        this.view = view;
        this.errorHandler = errorHandler;
        this.dataSource = dataSource;
    }

    @Override
    public void onRemoveClick(Topic topic, int position) {
        // The row position is captured now; the callback removes that row once the server replies.
        dataSource.removeFavorite(topic.getId(), new RemoveFavoriteCallback(FavoriteTopicsPresenterImpl.this, topic, position));
    }

    @Override
    public void start() {
        view.setupListeners();
        fetchFavorites();
    }

    @Override
    public void onShareClick(Topic topic) {
        view.shareTopic(topic);
        view.trackTopicOpen(topic, dataSource.getUserId());
    }

    @Override
    public void onTopicClick(Topic topic) {
        // External topics use their external link, and all others use topic.link.
        String link = topic.isExternal() ? topic.getExternalLink() : topic.link;
        view.openTopic(topic, link);
        view.trackTopicView(topic, dataSource.getUserId());
    }

    @Override
    public void onLoadMore() {
        // The next page starts after the last loaded topic
        String startAt = topics.get(topics.size() - 1).getId();
        // Requires topics to be set and non-empty, which holds only after a refresh has returned
        // topics.
        dataSource.loadMoreTopics(startAt, new LoadMoreTopicsCallback(this));
    }

    @Override
    public void onLoginClick() {
        view.navigateToLogin();
    }

    private void fetchFavorites() {
        // When logged out, this shows the login prompt without loading.
        if (dataSource.isLoggedIn()) {
            dataSource.loadFavorites(new RefreshTopicsCallback(this));
        } else {
            view.showNeedLogin();
        }
    }

    @Override
    public void onRefresh() {
        // Checks login before showing the spinner, so a logged-out refresh shows the prompt
        // instead; fetchFavorites checks again.
        if (dataSource.isLoggedIn()) {
            view.showLoading();
            fetchFavorites();
        } else {
            view.showLoggedOut();
        }
    }

    @Override
    public void onResume() {
        // Every resume reloads the first page, which replaces any pages loaded by scrolling.
        onRefresh();
    }

    @Override
    public void onTopicLoadRequested(Topic topic, int openCount, int position) {
        // openCount is the vote value; it goes to the request and to the callback, which logs it.
        dataSource.loadTopic(topic.getId(), openCount, new TopicLoadCallback(this, position, openCount));
    }

    @Override
    public void onUrlClick(String link) {
        view.openUrl(link);
    }
}
