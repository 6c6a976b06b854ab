package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.repository.DataRepository;

import c.a.c_2;
import c.a.f_2;

public final class NewsDataSource_Factory implements c_2<NewsDataSource> {

    public static NewsDataSource provideDataSource(DataRepository api) {
        return f_2.a(NewsModule.provideDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
