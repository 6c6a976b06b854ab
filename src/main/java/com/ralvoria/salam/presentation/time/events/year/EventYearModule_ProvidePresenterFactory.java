package com.ralvoria.salam.presentation.time.events.year;

import app.prayer.api.MessageCallback;

import c.a.c_2;

public final class EventYearModule_ProvidePresenterFactory implements c_2<EventYearPresenter> {
    
    public static EventYearPresenter providePresenter(Object view,
                                                      Object repository,
                                                      MessageCallback errorHandler) {
        // view and repository arrive untyped; the casts throw ClassCastException unless they
        // implement EventYearView and EventYearRepository.
        EventYearPresenter presenter = EventYearModule.providePresenter((EventYearView) view,
                (EventYearRepository) repository,
                errorHandler);
        c.a.f_2.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
