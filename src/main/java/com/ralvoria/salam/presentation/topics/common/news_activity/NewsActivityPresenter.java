package com.ralvoria.salam.presentation.topics.common.news_activity;

import com.ralvoria.salam.framework.api.entity.Topic;

/**
 * Topic web-view screen actions: loading the topic, voting, favourites, hiding, reporting and comments.
 */
public interface NewsActivityPresenter {

    void onShareClicked();

    void onCommentsClicked();

    void onLikeClicked();

    void onSaveClicked();

    void onRefreshClicked();

    void loadTopic(Topic topic, String pageTitle);

    void trackTopicView();

    void loadComments();

    void toggleBookmark();

    void voteTopic(final Topic topic, final int reason);

    void onNavigateUp();

    void onError(int resultCode);

    void submitVote(Topic topic, int vote);

    void onTopicLoaded(Topic topic);
}

