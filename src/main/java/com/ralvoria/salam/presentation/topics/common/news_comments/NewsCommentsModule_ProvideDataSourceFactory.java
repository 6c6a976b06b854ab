/*
 * Dagger factory that yields a CommentsRepository on each get() by taking a DataRepository from
 * its provider and passing it to NewsCommentsModule.provideDataSource. The static
 * provideDataSource checks the result with Preconditions.checkNotNull, so a null from the module
 * throws instead of being injected.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import javax.inject.Provider;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsCommentsModule_ProvideDataSourceFactory
        implements Factory<CommentsRepository> {
    private final Provider<DataRepository> apiProvider;

    public NewsCommentsModule_ProvideDataSourceFactory(Provider<DataRepository> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CommentsRepository get() {
        // Builds a new instance on each call; nothing is cached here.
        return provideDataSource(apiProvider.get());
    }

    public static NewsCommentsModule_ProvideDataSourceFactory create(Provider<DataRepository> apiProvider) {
        return new NewsCommentsModule_ProvideDataSourceFactory(apiProvider);
    }

    public static CommentsRepository provideDataSource(DataRepository api) {
        CommentsRepository dataSource = NewsCommentsModule.provideDataSource(api);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
