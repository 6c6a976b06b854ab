/*
 * Dagger factory that builds a NewsCommentsPresenterContract on each get() from three providers,
 * delegating to NewsCommentsModule.providePresenter and rejecting a null result. The two providers
 * typed as Object are cast only when get() runs: repositoryProvider must supply the
 * NewsCommentsView and dataRepositoryProvider the CommentsRepository.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsCommentsModule_ProvidePresenterFactory implements Factory<NewsCommentsPresenterContract> {
    /**
     * Typed as Object, so nothing at compile time ties its value to a view type; the cast happens
     * in providePresenter.
     */
    private final Provider<Object> repositoryProvider;

    private final Provider<Object> dataRepositoryProvider;

    private final Provider<MessageCallback> messagesProvider;

    public NewsCommentsModule_ProvidePresenterFactory(Provider<Object> repositoryProvider, Provider<Object> dataRepositoryProvider, Provider<MessageCallback> messagesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.messagesProvider = messagesProvider;
    }

    @Override
    public NewsCommentsPresenterContract get() {
        return providePresenter(repositoryProvider.get(), dataRepositoryProvider.get(), messagesProvider.get());
    }

    public static NewsCommentsModule_ProvidePresenterFactory create(Provider<Object> repositoryProvider, Provider<Object> dataRepositoryProvider, Provider<MessageCallback> messagesProvider) {
        return new NewsCommentsModule_ProvidePresenterFactory(repositoryProvider, dataRepositoryProvider, messagesProvider);
    }


    public static NewsCommentsPresenterContract providePresenter(Object repository, Object dataRepository, MessageCallback messages) {
        // A provider value of the wrong type throws ClassCastException here, when get() runs, not
        // when the factory is created.
        NewsCommentsPresenterContract presenter = NewsCommentsModule.providePresenter((NewsCommentsView) repository, (CommentsRepository) dataRepository, messages);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
