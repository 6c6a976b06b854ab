/*
 * Creates the presenter on request. get pulls the view, repository and error handler from their
 * providers and passes them to the static providePresenter. That method casts the Object-typed
 * view and repository to their interfaces, delegates to EventYearModule.providePresenter and
 * rejects a null result. Each get call builds a new presenter.
 */
package com.ralvoria.salam.presentation.time.events.year;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

import dagger.internal.Factory;

public final class EventYearModule_ProvidePresenterFactory implements Factory<EventYearPresenter> {
    private final Provider<Object> viewProvider;

    private final Provider<Object> repositoryProvider;

    private final Provider<MessageCallback> errorHandlerProvider;

    public EventYearModule_ProvidePresenterFactory(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> errorHandlerProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public EventYearPresenter get() {
        // Each provider is queried anew on every get, so no instance is cached here.
        return providePresenter(viewProvider.get(), repositoryProvider.get(), errorHandlerProvider.get());
    }

    public static EventYearModule_ProvidePresenterFactory create(Provider<Object> viewProvider, Provider<Object> repositoryProvider, Provider<MessageCallback> errorHandlerProvider) {
        return new EventYearModule_ProvidePresenterFactory(viewProvider, repositoryProvider, errorHandlerProvider);
    }

    
    public static EventYearPresenter providePresenter(Object view,
                                                      Object repository,
                                                      MessageCallback errorHandler) {
        // A provider that returns a value of the wrong type fails here with ClassCastException.
        EventYearPresenter presenter = EventYearModule.providePresenter((EventYearView) view,
                (EventYearRepository) repository,
                errorHandler);
        // EventYearModule.providePresenter always returns a new object, so this check does not
        // fail for the module as shown.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
