/*
 * Dagger factory for NewsActivityPresenter. Each get() takes a view, a data source and a message
 * callback from their providers and passes them to NewsModule.providePresenter, so every call
 * builds a new presenter.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsPresenter_Factory implements Factory<NewsActivityPresenter> {
    /**
     * The view and data source providers are typed Object. providePresenter casts their values to
     * NewsView and NewsDataSource, so a provider that yields another type fails there with a
     * ClassCastException.
     */
    private final Provider<Object> viewProvider;

    private final Provider<Object> dataSourceProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public NewsPresenter_Factory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public NewsActivityPresenter get() {
        return providePresenter(viewProvider.get(), dataSourceProvider.get(), messageCallbackProvider.get());
    }

    public static NewsPresenter_Factory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new NewsPresenter_Factory(viewProvider, dataSourceProvider, messageCallbackProvider);
    }


    /**
     * checkNotNull turns a null presenter from the module into an immediate NullPointerException
     * with the given message.
     */
    public static NewsActivityPresenter providePresenter(Object view, Object dataSource, MessageCallback messageCallback) {
        return Preconditions.checkNotNull(NewsModule.providePresenter((NewsView) view, (NewsDataSource) dataSource, messageCallback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
