/*
 * Produces a LatitudeAdjustmentPresenter for injection. The view and store arrive from providers
 * typed only as Object. They are cast to LatitudeAdjustmentView and LatitudeAdjustmentStore before
 * LatitudeAdjustmentModule builds the presenter, so a mis-bound provider surfaces as a
 * ClassCastException when get runs.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class LatitudeAdjustmentPresenterFactory implements Factory<LatitudeAdjustmentPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> storeProvider;

    private final Provider<MessageCallback> callbackProvider;

    public LatitudeAdjustmentPresenterFactory(Provider<Object> viewProvider, Provider<Object> storeProvider, Provider<MessageCallback> callbackProvider) {
        this.viewProvider = viewProvider;
        this.storeProvider = storeProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public LatitudeAdjustmentPresenter get() {
        // All three providers are queried on every call, and the module constructs a new presenter
        // each time, so two get calls never return the same instance.
        return presenter(viewProvider.get(), storeProvider.get(), callbackProvider.get());
    }

    public static LatitudeAdjustmentPresenterFactory create(Provider<Object> viewProvider, Provider<Object> storeProvider, Provider<MessageCallback> callbackProvider) {
        return new LatitudeAdjustmentPresenterFactory(viewProvider, storeProvider, callbackProvider);
    }


    /**
     * The Object parameters let code outside this package, where LatitudeAdjustmentView is not
     * visible, call this method.
     */
    public static LatitudeAdjustmentPresenter presenter(
        final Object view,
        final Object store,
        final MessageCallback callback
    ) {
        LatitudeAdjustmentPresenter presenter = LatitudeAdjustmentModule
                .providePresenter((LatitudeAdjustmentView) view, (LatitudeAdjustmentStore) store, callback);

        // Fails if the module returned null
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
