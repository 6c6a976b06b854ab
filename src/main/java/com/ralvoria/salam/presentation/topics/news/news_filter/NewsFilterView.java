package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.Pillar;

import java.util.List;

/**
 * The pillar filter screen as its presenter and observers drive it.
 */
public interface NewsFilterView {

    void showPillars(List<Pillar> pillars);

    void enterReorderMode();

    void exitReorderMode();

    void close();
}
