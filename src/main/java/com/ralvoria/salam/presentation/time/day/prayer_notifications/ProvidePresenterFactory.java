/*
 * Dagger factory that produces a presenter from three providers. The first two are typed as Object
 * and are cast to NotificationsView and SoundDataSource when the module method is called, so wrong
 * types fail with ClassCastException.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory implements Factory<PrayerNotificationsPresenter> {
    private final Provider<Object> objProvider;

    private final Provider<Object> obj2Provider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public ProvidePresenterFactory(Provider<Object> objProvider, Provider<Object> obj2Provider, Provider<MessageCallback> messageCallbackProvider) {
        this.objProvider = objProvider;
        this.obj2Provider = obj2Provider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public PrayerNotificationsPresenter get() {
        // Takes one value from each provider per call, and the module constructs a new presenter
        // every time.
        return providePresenter(objProvider.get(), obj2Provider.get(), messageCallbackProvider.get());
    }

    public static ProvidePresenterFactory create(Provider<Object> objProvider, Provider<Object> obj2Provider, Provider<MessageCallback> messageCallbackProvider) {
        return new ProvidePresenterFactory(objProvider, obj2Provider, messageCallbackProvider);
    }

    public static PrayerNotificationsPresenter providePresenter(Object obj, Object obj2, MessageCallback messageCallback) {
        PrayerNotificationsPresenter providePresenter = PrayerNotificationsModule.providePresenter((NotificationsView) obj, (SoundDataSource) obj2, messageCallback);
        // The module always returns a new object, so this check passes. It throws
        // NullPointerException with this message only on a null result.
        Preconditions.checkNotNull(providePresenter, "Cannot return null from a non-@Nullable @Provides method");
        return providePresenter;
    }
}
