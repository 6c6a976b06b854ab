/*
 * Declares the callbacks a topic screen sends to its presenter; every method returns void and the
 * interface holds no state, so any order between calls such as loadTopic and the click handlers is
 * set by implementations.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Topic web-view screen actions: loading the topic, voting, favourites, hiding, reporting, sharing and comments.
 */
public interface NewsActivityPresenter {

    void onCommentsClicked();

    void onReportCompleteDismissed();

    void onMenuClicked();

    void onBrowserClicked();

    void onHideClicked();

    void loadTopic(Topic topic, String pageTitle);

    void onShareClicked();

    void toggleBookmark();

    void onReportClicked();

    /**
     * voteTopic and submitVote both take a Topic and an int; only their names separate them here.
     */
    void voteTopic(final Topic topic, final int reason);

    void onBackClicked();

    void onError(int resultCode);

    void submitVote(Topic topic, int vote);

    void onTopicLoaded(Topic topic);
}

