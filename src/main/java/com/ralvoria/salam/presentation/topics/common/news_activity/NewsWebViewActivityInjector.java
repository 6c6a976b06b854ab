package com.ralvoria.salam.presentation.topics.common.news_activity;

import app.common.core.data.bus.EventBus;

import c.b_2;

public final class NewsWebViewActivityInjector implements b_2<NewsWebViewActivity> {

    public static void injectEventBus(NewsWebViewActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(NewsWebViewActivity instance, Object presenter) {
        instance.presenter = (NewsActivityPresenter) presenter;
    }

}
