package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsCommentsModule_ProvideDataSourceFactory
        implements Factory<CommentsRepository> {
    public static CommentsRepository provideDataSource(DataRepository api) {
        CommentsRepository dataSource = NewsCommentsModule.provideDataSource(api);
        Preconditions.checkNotNull(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }
}
