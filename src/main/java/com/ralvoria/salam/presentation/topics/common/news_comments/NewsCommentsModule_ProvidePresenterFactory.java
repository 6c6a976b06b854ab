package com.ralvoria.salam.presentation.topics.common.news_comments;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsCommentsModule_ProvidePresenterFactory implements Factory<NewsCommentsPresenter2> {

    /**
     * Arguments arrive untyped and are cast before building. A wrong type fails with
     * ClassCastException, and a null presenter fails the not-null check.
     */
    public static NewsCommentsPresenter2 providePresenter(Object repository, Object dataRepository, MessageCallback messages) {
        NewsCommentsPresenter2 presenter = NewsCommentsModule.providePresenter((NewsCommentsView) repository, (CommentsRepository) dataRepository, messages);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
