/*
 * Builds a NotificationHandler through the presentation module from a Context, a DataRepository, a
 * MessageCallback and an AnalyticsTracker. get() hands the stored providers to
 * provideWithProviders, which resolves each one and passes the values to provideService.
 * provideService calls the module and rejects a null result. The static create and provide methods
 * let generated code build the factory or the handler without holding an instance. Nothing is
 * cached, so every get() asks each provider again and calls the module again.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import app.prayer.api.AnalyticsTracker;
import app.prayer.api.MessageCallback;
import app.repository.DataRepository;
import app.repository.NotificationHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextDualServiceFactory implements Factory<NotificationHandler> {
    /**
     * Module whose provideNotificationHandler does the actual construction; it is called once per
     * get().
     */
    private final PresentationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<DataRepository> firstProvider;
    private final Provider<MessageCallback> secondProvider;
    private final Provider<AnalyticsTracker> thirdProvider;

    public ContextDualServiceFactory(
            PresentationModule module,
            Provider<Context> contextProvider,
            Provider<DataRepository> firstProvider,
            Provider<MessageCallback> secondProvider,
            Provider<AnalyticsTracker> thirdProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ContextDualServiceFactory create(
            PresentationModule module,
            Provider<Context> contextProvider,
            Provider<DataRepository> firstProvider,
            Provider<MessageCallback> secondProvider,
            Provider<AnalyticsTracker> thirdProvider) {
        return new ContextDualServiceFactory(module, contextProvider, firstProvider, secondProvider, thirdProvider);
    }

    /**
     * Java evaluates arguments left to right, so the providers are asked in order: context,
     * repository, callback, tracker. If any of them throws, the module method is never reached.
     */
    public static NotificationHandler provideWithProviders(
            PresentationModule module,
            Provider<Context> contextProvider,
            Provider<DataRepository> firstProvider,
            Provider<MessageCallback> secondProvider,
            Provider<AnalyticsTracker> thirdProvider) {
        return provideService(module, contextProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    /**
     * Throws NullPointerException with the fixed message when the module returns null, so get()
     * never hands out null.
     */
    public static NotificationHandler provideService(
            PresentationModule module,
            Context context, DataRepository first, MessageCallback second, AnalyticsTracker third) {
        return Preconditions.checkNotNull(
                module.provideNotificationHandler(context, first, second, third),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationHandler get() {
        return provideWithProviders(module, contextProvider, firstProvider, secondProvider, thirdProvider);
    }
}
