/*
 * Produces a DaylightSavingTimePresenter for injection. The view and store arrive from providers
 * typed only as Object. They are cast to DaylightSavingTimeView and DaylightSavingTimeStore before
 * DaylightSavingTimeModule builds the presenter, so a mis-bound provider surfaces as a
 * ClassCastException when get runs.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class DaylightSavingTimePresenterFactory implements Factory<DaylightSavingTimePresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> storeProvider;

    private final Provider<MessageCallback> callbackProvider;

    public DaylightSavingTimePresenterFactory(Provider<Object> viewProvider, Provider<Object> storeProvider, Provider<MessageCallback> callbackProvider) {
        this.viewProvider = viewProvider;
        this.storeProvider = storeProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public DaylightSavingTimePresenter get() {
        // All three providers are queried on every call, and the module constructs a new presenter
        // each time, so two get calls never return the same instance.
        return presenter(viewProvider.get(), storeProvider.get(), callbackProvider.get());
    }

    public static DaylightSavingTimePresenterFactory create(Provider<Object> viewProvider, Provider<Object> storeProvider, Provider<MessageCallback> callbackProvider) {
        return new DaylightSavingTimePresenterFactory(viewProvider, storeProvider, callbackProvider);
    }


    /**
     * The Object parameters let code outside this package, where DaylightSavingTimeView is not
     * visible, call this method.
     */
    public static DaylightSavingTimePresenter presenter(
        final Object view, 
        final Object store, 
        final MessageCallback callback
    ) {
        DaylightSavingTimePresenter presenter = DaylightSavingTimeModule
                .providePresenter((DaylightSavingTimeView) view, (DaylightSavingTimeStore) store, callback);

        // Fails if the module returned null
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
