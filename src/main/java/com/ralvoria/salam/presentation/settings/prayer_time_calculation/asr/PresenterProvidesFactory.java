/*
 * Builds an AsrPresenter for injection by pulling a view, an interactor and a message callback
 * from three providers and passing them to AsrCalculationModule.providePresenter. Each get call
 * asks every provider again. Whether the parts are shared therefore depends on how those providers
 * are bound, not on this class.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.asr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class PresenterProvidesFactory implements Factory<AsrPresenter> {
    private final Provider<AsrView> viewProvider;

    private final Provider<AsrInteractor> interactorProvider;

    private final Provider<MessageCallback> callbackProvider;

    public PresenterProvidesFactory(Provider<AsrView> viewProvider, Provider<AsrInteractor> interactorProvider, Provider<MessageCallback> callbackProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public AsrPresenter get() {
        // Providers are read in argument order: view, then interactor, then callback.
        return presenter(viewProvider.get(), interactorProvider.get(), callbackProvider.get());
    }

    public static PresenterProvidesFactory create(Provider<AsrView> viewProvider, Provider<AsrInteractor> interactorProvider, Provider<MessageCallback> callbackProvider) {
        return new PresenterProvidesFactory(viewProvider, interactorProvider, callbackProvider);
    }


    /**
     * Follows the same path as get but takes ready-made parts, so no providers are needed.
     */
    public static AsrPresenter presenter(
        final AsrView view, 
        final AsrInteractor interactor, 
        final MessageCallback callback
    ) {
        AsrPresenter presenter = AsrCalculationModule
                .providePresenter(view, interactor, callback);

        // Fails if the module returned null
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
