/*
 * Dagger factory that builds a NewsPresenterView through NewsModule each time get is called. It
 * pulls the view, repository and message callback from their providers on every call. The view and
 * repository providers are typed Object, so providePresenter casts them to NewsView and
 * NewsRepository. A mismatch fails with ClassCastException.
 */
package com.ralvoria.salam.presentation.topics.news;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsPresenterFactory implements Factory<NewsPresenterView> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> repositoryProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public NewsPresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public NewsPresenterView get() {
        return providePresenter(viewProvider.get(), repositoryProvider.get(), messageCallbackProvider.get());
    }

    public static NewsPresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new NewsPresenterFactory(viewProvider, repositoryProvider, messageCallbackProvider);
    }

    public static NewsPresenterView providePresenter(Object view, Object repository, MessageCallback messageCallback) {
        NewsPresenterView presenter = NewsModule.providePresenter((NewsView) view, (NewsRepository) repository, messageCallback);
        // This throws NullPointerException with the given message if the module returns null.
        // NewsModule.providePresenter constructs a new NewsPresenter, so this check does not fire
        // with the module as written.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
