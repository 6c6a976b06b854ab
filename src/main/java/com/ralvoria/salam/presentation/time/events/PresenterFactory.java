/*
 * Dagger factory for the events presenter: get pulls a view, a years source and a message callback
 * from their providers and passes them to providePresenter. That method casts the first two to
 * EventsView and YearsSource and delegates to EventsModule. A null result is rejected by
 * Preconditions with a NullPointerException.
 */
package com.ralvoria.salam.presentation.time.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.MessageCallback;

public final class PresenterFactory implements Factory<EventsPresenter>
{
    private final Provider<Object> viewProvider;

    private final Provider<Object> yearsRepositoryProvider;

    private final Provider<MessageCallback> messageCallbackProvider;

    public PresenterFactory(Provider<Object> viewProvider, Provider<Object> yearsRepositoryProvider, Provider<MessageCallback> messageCallbackProvider) {
        this.viewProvider = viewProvider;
        this.yearsRepositoryProvider = yearsRepositoryProvider;
        this.messageCallbackProvider = messageCallbackProvider;
    }

    @Override
    public EventsPresenter get() {
        // Every get call builds a new presenter, because this factory caches nothing.
        return providePresenter(viewProvider.get(), yearsRepositoryProvider.get(), messageCallbackProvider.get());
    }

    public static PresenterFactory create(Provider<Object> viewProvider, Provider<Object> yearsRepositoryProvider, Provider<MessageCallback> messageCallbackProvider) {
        return new PresenterFactory(viewProvider, yearsRepositoryProvider, messageCallbackProvider);
    }

    public static EventsPresenter providePresenter(Object view, Object yearsRepository, MessageCallback messageCallback)
    {
        // If an Object provider supplies the wrong type, the cast here throws ClassCastException.
        EventsPresenter presenter = EventsModule.providePresenter((EventsView)view, (YearsSource)yearsRepository, messageCallback);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
