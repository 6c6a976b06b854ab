package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

/**
 * Actions of the news filter screen, where the pillars are chosen and ordered.
 */
public interface NewsFilterPresenter {

    void onCreate();

    void onDestroy();

    void onBackClicked();

    void onOrderChanged();

    void onDoneClicked(List<PillarSettings> filterItems);

    void onReorderToggled(boolean reorderMode);
}
