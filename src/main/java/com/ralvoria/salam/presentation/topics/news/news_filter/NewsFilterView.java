package com.ralvoria.salam.presentation.topics.news.news_filter;

import com.ralvoria.salam.framework.data.local.Pillar;

import java.util.List;

/**
 * The news filter screen as its presenter drives it.
 */
public interface NewsFilterView {

    void showPillars(List<Pillar> pillars);

    void enterReorderMode();

    void exitReorderMode();

    void close();

    void closeWithResult();
}
