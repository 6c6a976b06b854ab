/*
 * Builds ReaderPresenter objects for Dagger by delegating to ReaderModule.createPresenter. The
 * view, interactor, message callback and style options are each taken from their own provider. The
 * static providePresenter builds a presenter directly for callers that already hold all four
 * objects.
 */
package com.ralvoria.salam.presentation.quran.reader;

import app.prayer.api.MessageCallback;
import app.repository.ReaderStyleOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a ReaderPresenter through ReaderModule.createPresenter. Each get() fetches all four
 * dependencies from their providers, so none is held between calls.
 */
public final class ReaderInteractorFactory implements Factory<ReaderPresenter> {
    /**
     * The providers are stored rather than their values, so each dependency is resolved only when
     * get() runs.
     */
    private final Provider<ReaderView> contractViewProvider;
    private final Provider<QuranReaderInteractor> interactorProvider;
    private final Provider<MessageCallback> trackerProvider;
    private final Provider<ReaderStyleOptions> styleOptionsProvider;

    public ReaderInteractorFactory(
            Provider<ReaderView> contractViewProvider,
            Provider<QuranReaderInteractor> interactorProvider,
            Provider<MessageCallback> trackerProvider,
            Provider<ReaderStyleOptions> styleOptionsProvider) {
        this.contractViewProvider = contractViewProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.styleOptionsProvider = styleOptionsProvider;
    }

    @Override
    public ReaderPresenter get() {
        // The provider values are passed in the same order as the module method's parameters.
        return providePresenter(
                contractViewProvider.get(),
                interactorProvider.get(),
                trackerProvider.get(),
                styleOptionsProvider.get());
    }

    public static ReaderPresenter providePresenter(
            ReaderView contractView,
            QuranReaderInteractor interactor,
            MessageCallback tracker,
            ReaderStyleOptions styleOptions) {
        // A null result from the module method is turned into a NullPointerException carrying this
        // message, so callers never receive a null presenter.
        return Preconditions.checkNotNull(
                ReaderModule.createPresenter(contractView, interactor, tracker, styleOptions),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
