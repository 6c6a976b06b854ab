package com.ralvoria.salam.presentation.timeline.dua;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DuaPresenterFactory implements Factory<DuaPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> repositoryProvider;

    private final Provider<MessageCallback> moduleProvider;

    public DuaPresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> moduleProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.moduleProvider = moduleProvider;
    }

    @Override
    public DuaPresenter get() {
        return providePresenter(viewProvider.get(), repositoryProvider.get(), moduleProvider.get());
    }

    public static DuaPresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> moduleProvider) {
        return new DuaPresenterFactory(viewProvider, repositoryProvider, moduleProvider);
    }

    public static DuaPresenter providePresenter(Object view, Object repository, MessageCallback module) {
        // view and repository are cast, so arguments of the wrong type throw ClassCastException.
        return Preconditions.checkNotNull(DuaModule.providePresenter((DuaView) view, (DuaRepository) repository, module), "Cannot return null from a non-@Nullable @Provides method");
    }
}
