/*
 * Builds a new SectionPresenter on each get by pulling the view, data source and callback from
 * their providers and passing them to SectionModule.providePresenter. The view and data source
 * providers are typed as Object, so the static method casts them before the call.
 */
package com.ralvoria.salam.presentation.timeline.section;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionModule_ProvidePresenterFactory implements Factory<SectionPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> dataSourceProvider;

    private final Provider<MessageCallback> callbackProvider;

    public SectionModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> callbackProvider) {
        this.viewProvider = viewProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public SectionPresenter get() {
        return providePresenter(viewProvider.get(), dataSourceProvider.get(), callbackProvider.get());
    }

    public static SectionModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> callbackProvider) {
        return new SectionModule_ProvidePresenterFactory(viewProvider, dataSourceProvider, callbackProvider);
    }


    public static SectionPresenter providePresenter(Object view, Object dataSource, MessageCallback callback) {
        // The casts throw ClassCastException if a provider yields the wrong type; checkNotNull
        // enforces the non-nullable binding.
        return Preconditions.checkNotNull(SectionModule.providePresenter((SectionView) view, (SectionDataSource) dataSource, callback), "Cannot return null from a non-@Nullable @Provides method");
    }
}
