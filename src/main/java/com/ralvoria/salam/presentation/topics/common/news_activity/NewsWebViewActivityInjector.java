package com.ralvoria.salam.presentation.topics.common.news_activity;

import javax.inject.Provider;

import app.common.core.data.bus.EventBus;

import dagger.MembersInjector;

public final class NewsWebViewActivityInjector implements MembersInjector<NewsWebViewActivity> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Object> presenterProvider;

    public NewsWebViewActivityInjector(Provider<EventBus> eventBusProvider, Provider<Object> presenterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsWebViewActivity> create(Provider<EventBus> eventBusProvider, Provider<Object> presenterProvider) {
        return new NewsWebViewActivityInjector(eventBusProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsWebViewActivity instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectEventBus(NewsWebViewActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(NewsWebViewActivity instance, Object presenter) {
        instance.presenter = (NewsActivityPresenter) presenter;
    }

}
