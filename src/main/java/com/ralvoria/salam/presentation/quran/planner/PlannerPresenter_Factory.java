/*
 * Dagger factory for PlannerPresenter. get() reads the view, data source and message callback from
 * their providers each time and hands them to PlannerModule.providePresenter, so every call makes
 * a new PlannerPresenterImpl. The view and data source providers are typed as Object and cast
 * inside providePresenter, so a provider returning the wrong type fails there with
 * ClassCastException.
 */
package com.ralvoria.salam.presentation.quran.planner;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlannerPresenter_Factory implements Factory<PlannerPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> dataSourceProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    /**
     * Providers are only stored here; nothing is resolved until get() is called.
     */
    public PlannerPresenter_Factory(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public PlannerPresenter get() {
        return providePresenter(viewProvider.get(), dataSourceProvider.get(), messageCallbackProvider.get());
    }

    public static PlannerPresenter_Factory create(Provider<Object> viewProvider, Provider<Object> dataSourceProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new PlannerPresenter_Factory(viewProvider, dataSourceProvider, messageCallbackProvider);
    }


    public static PlannerPresenter providePresenter(Object view, Object dataSource, MessageCallback messageCallback) {
        return Preconditions.checkNotNull(PlannerModule.providePresenter((PlannerView) view, (PlannerDataSource) dataSource, messageCallback),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
