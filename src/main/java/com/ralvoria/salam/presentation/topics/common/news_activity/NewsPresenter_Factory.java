package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.prayer.api.MessageCallback;

import c.a.c_2;
import c.a.f_2;

public final class NewsPresenter_Factory implements c_2<NewsActivityPresenter> {

    public static NewsActivityPresenter providePresenter(Object view, Object dataSource, MessageCallback messageCallback) {
        return f_2.a(NewsModule.providePresenter((NewsView) view, (NewsDataSource) dataSource, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
