/*
 * Dagger factory that builds a new NewsDataSource on each get(), taking a DataRepository from the
 * provider and delegating construction to NewsModule.provideDataSource. The static helper wraps
 * the result in a null check, so a null from the module fails at once with a NullPointerException
 * carrying the given message instead of failing later at use.
 */
package com.ralvoria.salam.presentation.topics.common.news_activity;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsDataSource_Factory implements Factory<NewsDataSource> {
    private final Provider<DataRepository> apiProvider;

    public NewsDataSource_Factory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public NewsDataSource get() {
        return provideDataSource(apiProvider.get());
    }

    public static NewsDataSource_Factory create(Provider<DataRepository> apiProvider) {
        return new NewsDataSource_Factory(apiProvider);
    }


    public static NewsDataSource provideDataSource(DataRepository api) {
        return Preconditions.checkNotNull(NewsModule.provideDataSource(api), "Cannot return null from a non-@Nullable @Provides method");
    }
}
