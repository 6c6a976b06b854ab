package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.PillarSettings;

import java.util.List;

/**
 * Pillar filter screen actions: loading the pillars, reordering them and saving the order.
 */
public interface NewsFilterPresenter {

    void onCreate();

    void onDestroy();

    void onBackClicked();

    void onOrderChanged();

    void onDoneClicked(List<PillarSettings> filterItems);

    void onReorderToggled(boolean reorderMode);
}
