/*
 * Lists everything the favorites presenter and its callbacks may ask of the screen: state changes
 * (login prompt, loading, empty, list), row updates, navigation, sharing and analytics logging.
 * FavoriteTopicsFragment implements it.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import com.ralvoria.salam.framework.api.entity.Topic;

import java.util.List;

interface FavoriteTopicsView {

    void showNeedLogin();

    void showLoading();

    void showLoggedOut();

    void navigateToLogin();

    void trackFilterEvent(int openCount, String analyticsName, String pillarName, String id, String userId);

    void shareTopic(Topic topic);

    void updateTopicAt(Topic topic, int position);

    void trackTopicOpen(Topic topic, String userId);

    void showTopics(List<Topic> topics);

    void openUrl(String url);

    void setupListeners();

    void appendTopics(List<Topic> topics);

    void trackTopicView(Topic topic, String userId);

    void trackAnalyticsEvent(String analyticsName, String pillarName, String id, String userId);

    void openTopic(Topic topic, String url);

    void hideRefreshing();

    void removeTopicAt(int position);

    void showEmptyFavorites();

}
