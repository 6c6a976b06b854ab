/*
 * Dagger members injector for EventsFragment: injectMembers takes one object from the provider,
 * and injectPresenter casts it to EventsPresenter and assigns it to the fragment's presenter
 * field. The provider must supply an EventsPresenter, or the cast throws ClassCastException.
 */
package com.ralvoria.salam.presentation.time.events;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EventsFragmentInjector implements MembersInjector<EventsFragment>
{
    private final Provider<Object> presenterProvider;

    public EventsFragmentInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventsFragment> create(Provider<Object> presenterProvider) {
        return new EventsFragmentInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EventsFragment instance, Object presenter)
    {
        instance.presenter = (EventsPresenter)presenter;
    }
}
