/*
 * Dagger members injector for NewsWebViewActivity. injectMembers takes one Analytics and one
 * presenter from the providers and writes them straight into the activity's package-private
 * eventBus and presenter fields. A new pair of values is fetched each time injectMembers runs.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

import dagger.MembersInjector;

public final class NewsWebViewActivityInjector implements MembersInjector<NewsWebViewActivity> {
    private final Provider<Analytics> eventBusProvider;

    /**
     * Typed Object: injectPresenter casts its value to NewsActivityPresenter, so a provider that
     * yields anything else fails with a ClassCastException during injection.
     */
    private final Provider<Object> presenterProvider;

    public NewsWebViewActivityInjector(Provider<Analytics> eventBusProvider, Provider<Object> presenterProvider) {
        this.eventBusProvider = eventBusProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsWebViewActivity> create(Provider<Analytics> eventBusProvider, Provider<Object> presenterProvider) {
        return new NewsWebViewActivityInjector(eventBusProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsWebViewActivity instance) {
        injectEventBus(instance, eventBusProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectEventBus(NewsWebViewActivity instance, Analytics eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectPresenter(NewsWebViewActivity instance, Object presenter) {
        instance.presenter = (NewsActivityPresenter) presenter;
    }

}
