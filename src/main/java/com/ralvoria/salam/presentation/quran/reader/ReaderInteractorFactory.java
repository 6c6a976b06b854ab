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
    private final Provider<ReaderView> contractViewProvider;
    private final Provider<QuranReaderInteractor> interactor1Provider;
    private final Provider<MessageCallback> trackerProvider;
    private final Provider<ReaderStyleOptions> styleOptionsProvider;

    public ReaderInteractorFactory(
            Provider<ReaderView> contractViewProvider,
            Provider<QuranReaderInteractor> interactor1Provider,
            Provider<MessageCallback> trackerProvider,
            Provider<ReaderStyleOptions> styleOptionsProvider) {
        this.contractViewProvider = contractViewProvider;
        this.interactor1Provider = interactor1Provider;
        this.trackerProvider = trackerProvider;
        this.styleOptionsProvider = styleOptionsProvider;
    }

    @Override
    public ReaderPresenter get() {
        return provideInteractor(
                contractViewProvider.get(),
                interactor1Provider.get(),
                trackerProvider.get(),
                styleOptionsProvider.get());
    }

    public static ReaderPresenter provideInteractor(
            ReaderView contractView,
            QuranReaderInteractor interactor1,
            MessageCallback tracker,
            ReaderStyleOptions styleOptions) {
        // A null result from the module method fails here with NullPointerException instead of
        // being returned to the caller.
        return Preconditions.checkNotNull(
                ReaderModule.createPresenter(contractView, interactor1, tracker, styleOptions),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
