/*
 * Dagger members injector that fills NewsFragment's eventBus and presenter fields from two
 * providers. injectMembers asks each provider for a value on every call, eventBus first and
 * presenter second. The static inject methods can also be called directly with ready values.
 */
package com.ralvoria.salam.presentation.topics.news;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

import dagger.MembersInjector;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
    private final Provider<Analytics> callbackProvider;

    private final Provider<Object> presenterProvider;

    public NewsFragment_MembersInjector(Provider<Analytics> callbackProvider, Provider<Object> presenterProvider) {
        this.callbackProvider = callbackProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<NewsFragment> create(Provider<Analytics> callbackProvider, Provider<Object> presenterProvider) {
        return new NewsFragment_MembersInjector(callbackProvider, presenterProvider);
    }

    @Override
    public void injectMembers(NewsFragment instance) {
        injectEventBus(instance, callbackProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectEventBus(NewsFragment newsFragment, Analytics callback) {
        newsFragment.eventBus = callback;
    }

    public static void injectPresenter(NewsFragment newsFragment, Object presenter) {
        // The presenter provider is typed Object, so this cast is checked only at run time and
        // throws ClassCastException if the provider supplies anything that is not a
        // NewsPresenterView.
        newsFragment.presenter = (NewsPresenterView) presenter;
    }
}
