package com.ralvoria.salam.presentation.time.events.year;

import c.b_2;

public final class EventYearFragmentMembersInjector implements b_2<EventYearFragment> {

    /**
     * The cast throws ClassCastException unless presenter implements EventYearPresenter.
     */
    public static void injectPresenter(EventYearFragment instance, Object presenter) {
        instance.presenter = (EventYearPresenter) presenter;
    }
}
