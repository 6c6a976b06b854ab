package com.ralvoria.salam.presentation.time.events;

import app.prayer.api.MessageCallback;

public final class PresenterFactory implements c.a.c_2<EventsPresenter>
{
    /**
     * Casts the view and the source to their interfaces before delegating. Wrong argument types
     * throw ClassCastException here.
     */
    public static EventsPresenter providePresenter(Object view, Object yearsRepository, MessageCallback messageCallback)
    {
        EventsPresenter presenter = EventsModule.providePresenter((EventsView)view, (YearsSource)yearsRepository, messageCallback);
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
