/*
 * Supplies LocationDetailsPresenter instances for injection: get() draws a view, an interactor and
 * a message callback from three providers and passes them, in that order, to
 * provideLocationDetailsPresenter, which builds the presenter with
 * LocationDetailsProvider.createPresenter and rejects null. Nothing is cached between calls.
 */
package com.ralvoria.salam.presentation.map.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class ProvideLocationDetailsPresenterFactory
        implements Factory<LocationDetailsPresenter> {
    private final Provider<LocationDetailsView> viewProvider;

    /**
     * ProvideLocationDetailsDepsFactory produces this same LocationInteractor type from a
     * DataRepository.
     */
    private final Provider<LocationInteractor> interactorProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public ProvideLocationDetailsPresenterFactory(Provider<LocationDetailsView> viewProvider, Provider<LocationInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public LocationDetailsPresenter get() {
        return provideLocationDetailsPresenter(viewProvider.get(), interactorProvider.get(), messageCallbackProvider.get());
    }

    public static ProvideLocationDetailsPresenterFactory create(Provider<LocationDetailsView> viewProvider, Provider<LocationInteractor> interactorProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new ProvideLocationDetailsPresenterFactory(viewProvider, interactorProvider, messageCallbackProvider);
    }

    /**
     * Static, so callers can build a presenter without a factory instance; the three arguments go
     * to createPresenter unchanged and in the same order, and a null result throws
     * NullPointerException with the message below.
     */
    public static LocationDetailsPresenter provideLocationDetailsPresenter(LocationDetailsView view, LocationInteractor interactor, MessageCallback messageCallback) {
        final LocationDetailsPresenter locationDetailsPresenter = LocationDetailsProvider.createPresenter(view, interactor, messageCallback);
        Preconditions.checkNotNull(locationDetailsPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return locationDetailsPresenter;
    }
}
