/*
 * Actions the favorites screen reports to its presenter, from lifecycle calls such as start and
 * onResume to taps, votes, refresh and paging.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import com.ralvoria.salam.framework.api.entity.Topic;

public interface FavoriteTopicsPresenter {

    void start();

    void onUrlClick(String url);

    void onShareClick(Topic topic);

    void onRemoveClick(Topic topic, int position);

    void onTopicLoadRequested(Topic topic, int vote, int position);

    void onLoadMore();

    void onTopicClick(Topic topic);

    void onLoginClick();

    void onRefresh();

    void onResume();

}
