package com.ralvoria.salam.presentation.time.events;

/**
 * Casts the given object. Anything that is not an EventsPresenter throws ClassCastException.
 */
public final class EventsFragmentInjector implements c.b_2<EventsFragment>
{
    public static void injectPresenter(EventsFragment instance, Object presenter)
    {
        instance.presenter = (EventsPresenter)presenter;
    }
}
