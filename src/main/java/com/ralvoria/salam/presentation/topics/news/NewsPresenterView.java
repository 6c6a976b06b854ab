/*
 * Presenter contract for the news screen. The fragment and its listeners report lifecycle,
 * refresh, paging, tab, pillar, language, scroll and topic actions through these methods.
 */
package com.ralvoria.salam.presentation.topics.news;

import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

public interface NewsPresenterView {
    void onStart();
    void onViewReady();
    void onLoadMore();
    void onTabSelected(int position);
    void onTopicImageClick(Topic topic);
    void onTopicShareClick(Topic selectedTopic);
    void onFilterButtonClick();
    void onPillarSettingToggle(PillarSettings pillarSettings);
    void onLanguageSelected(int position);
    void onLanguageButtonClick();
    void onDestroy();
    void onRefresh();
    void setRefreshing(boolean isRefreshing);
    void onPillarsLoaded(List<PillarSettings> pillars, boolean isNewPillar);
    void onAddFavorite(Topic topic);
    /**
     * NewsScrollListener calls this once per drag when the list goes idle. It passes the selected
     * pillar's analytics name and the first fully visible item, or the first partly visible item
     * when none is fully visible.
     */
    void onScrollSettled(String analyticsName, int position);
    void onSubPillarSelected(String subPillar, int position);
    void onFilterResult();
    void onTopicOpen(Topic topic);
    void onTopicReportSubmitted(Topic topic, int topicPosition, int reason);
    void onTopicHide(Topic topic, int position);
    void onTopicReport(int position);
    void onRemoveFavorite(Topic topic);
    void onTopicVoteChanged(Topic topic, int from, int to);
    int getCurrentPosition();

    void onItemRemoved(int index);

    String getTopicsLanguage();
}
