/*
 * Sets a TimeFragment's presenter and analytics fields directly from two providers, which works
 * because those fields are package-private in the same package. The presenter provider is typed as
 * Object and its value is cast to TimePresenter. A provider that returns any other type therefore
 * fails with a ClassCastException at injection time.
 */
package com.ralvoria.salam.presentation.time;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;
import dagger.MembersInjector;

public final class TimeFragment_MembersInjector implements MembersInjector<TimeFragment> {
    private final Provider<Object> presenterProvider;

    private final Provider<Analytics> eventBusProvider;

    public TimeFragment_MembersInjector(Provider<Object> presenterProvider, Provider<Analytics> eventBusProvider) {
        this.presenterProvider = presenterProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<TimeFragment> create(Provider<Object> presenterProvider, Provider<Analytics> eventBusProvider) {
        return new TimeFragment_MembersInjector(presenterProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(TimeFragment instance) {
        // The presenter is set before eventBus. Both must be injected before onAttach subscribes
        // to eventBus.
        injectPresenter(instance, presenterProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }


    public static void injectPresenter(TimeFragment fragment, Object presenter) {
        fragment.presenter = (TimePresenter) presenter;
    }

    public static void injectEventBus(TimeFragment fragment, Analytics eventBus) {
        fragment.eventBus = eventBus;
    }
}
