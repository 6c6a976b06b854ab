/*
 * Puts the presenter into an EventYearFragment. injectMembers asks the provider for a new value on
 * each call and hands it to injectPresenter. The provider is typed as Object, so the type is
 * checked only by the cast when the field is assigned.
 */
package com.ralvoria.salam.presentation.time.events.year;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventYearFragmentMembersInjector implements MembersInjector<EventYearFragment> {
    private final Provider<Object> presenterProvider;

    public EventYearFragmentMembersInjector(Provider<Object> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EventYearFragment> create(Provider<Object> presenterProvider) {
        return new EventYearFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EventYearFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    /**
     * The cast throws ClassCastException if the provider returns anything other than an
     * EventYearPresenter.
     */
    public static void injectPresenter(EventYearFragment instance, Object presenter) {
        instance.presenter = (EventYearPresenter) presenter;
    }
}
