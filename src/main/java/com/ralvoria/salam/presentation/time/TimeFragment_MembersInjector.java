package com.ralvoria.salam.presentation.time;

import lib.salam.core.data.analytics.Analytics;
import dagger.MembersInjector;

public final class TimeFragment_MembersInjector implements MembersInjector<TimeFragment> {

    /**
     * The presenter arrives as Object and is cast, so a value that is not a TimePresenter throws
     * ClassCastException.
     */
    public static void injectPresenter(TimeFragment fragment, Object presenter) {
        fragment.presenter = (TimePresenter) presenter;
    }

    public static void injectEventBus(TimeFragment fragment, Analytics eventBus) {
        fragment.eventBus = eventBus;
    }
}
