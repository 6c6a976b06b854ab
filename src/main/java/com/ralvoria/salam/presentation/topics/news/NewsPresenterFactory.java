package com.ralvoria.salam.presentation.topics.news;

import app.prayer.api.MessageCallback;

import c.a.c_2;
import c.a.f_2;

public final class NewsPresenterFactory implements c_2<NewsPresenterView> {
    /**
     * The view and repository arrive as Object and are cast. Wrong types throw ClassCastException
     * before the presenter is built.
     */
    public static NewsPresenterView providePresenter(Object view, Object repository, MessageCallback messageCallback) {
        NewsPresenterView presenter = NewsModule.providePresenter((NewsView) view, (NewsRepository) repository, messageCallback);
        f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
