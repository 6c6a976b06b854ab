/*
 * Produces a TimePresenter on each get call by fetching a view and a MessageCallback from the
 * providers and passing them to TimeModule.provideTimePresenter through the static proxy. The view
 * provider is typed as Object and its value is cast to TimeView, so any other type throws a
 * ClassCastException. A null presenter becomes a NullPointerException with the message below.
 */
package com.ralvoria.salam.presentation.time;

import javax.inject.Provider;

import app.prayer.api.MessageCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_ProvideTimePresenterFactory implements Factory<TimePresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<MessageCallback> callbackProvider;

    public TimeModule_ProvideTimePresenterFactory(Provider<Object> viewProvider, Provider<MessageCallback> callbackProvider) {
        this.viewProvider = viewProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public TimePresenter get() {
        return proxyProvideTimePresenter(viewProvider.get(), callbackProvider.get());
    }

    public static TimeModule_ProvideTimePresenterFactory create(Provider<Object> viewProvider, Provider<MessageCallback> callbackProvider) {
        return new TimeModule_ProvideTimePresenterFactory(viewProvider, callbackProvider);
    }

    public static TimePresenter proxyProvideTimePresenter(Object view, MessageCallback callback) {
        // TimeModule builds the presenter with new, so this check cannot fail for that method as
        // written.
        return Preconditions.checkNotNull(TimeModule.provideTimePresenter((TimeView) view, callback),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
