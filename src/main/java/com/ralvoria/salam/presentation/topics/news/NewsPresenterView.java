package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

/**
 * Presenter contract called from the news fragment and from its scroll, touch and item listeners.
 */
public interface NewsPresenterView {
    void onStart();
    void onViewReady();
    void onResume();
    void onTabSelected(int position);
    void onTopicShare(Topic topic);
    void onTopicClick(Topic selectedTopic);
    void onLoadMore();
    void onPillarSettingToggle(PillarSettings pillarSettings);
    void onPillarSelected(int position);
    void onPause();
    void onDestroy();
    void onRefresh();
    void setRefreshing(boolean isRefreshing);
    void onPillarsLoaded(List<PillarSettings> pillars, boolean isNewPillar);
    void onTopicSelected(Topic topic);
    /**
     * Called after a drag settles, with the selected pillar id and the first fully visible
     * position, or the first partly visible one when none is fully shown.
     */
    void onSearchResult(String result, int position);
    void onLanguageResult(String language, int position);
    void onFilterClick();
    void onTopicOpen(Topic topic);
    void onTopicReordered(Topic topic, int from, int to);
    void onTopicLike(Topic topic, int position);
    void onPositionChanged(int position);
    void onTopicDelete(Topic topic);
    void onTopicMoved(Topic topic, int from, int to);
    int getCurrentPosition();

    void onItemRemoved(int index);

    String getTitle();
}
