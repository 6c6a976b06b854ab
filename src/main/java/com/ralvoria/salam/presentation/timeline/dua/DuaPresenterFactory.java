/*
 * Dagger factory for DuaPresenter. It pulls the view, repository and logger from their providers
 * on each get() call and delegates to DuaModule.providePresenter.
 */
package com.ralvoria.salam.presentation.timeline.dua;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuaPresenterFactory implements Factory<DuaPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> repositoryProvider;

    private final Provider<MessageCallback> loggerProvider;

    public DuaPresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> loggerProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public DuaPresenter get() {
        return providePresenter(viewProvider.get(), repositoryProvider.get(), loggerProvider.get());
    }

    public static DuaPresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> loggerProvider) {
        return new DuaPresenterFactory(viewProvider, repositoryProvider, loggerProvider);
    }

    public static DuaPresenter providePresenter(Object view, Object repository, MessageCallback logger) {
        // Casts the Object-typed view and repository to DuaView and DuaRepository before calling
        // the module. A wrong type throws ClassCastException. A null result throws a
        // NullPointerException with the given message.
        return Preconditions.checkNotNull(DuaModule.providePresenter((DuaView) view, (DuaRepository) repository, logger), "Cannot return null from a non-@Nullable @Provides method");
    }
}
