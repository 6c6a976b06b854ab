/*
 * Sets the activity's presenter field from a provider typed as Object. injectMembers pulls one
 * value for each call, and injectPresenter casts it to EventDetailsPresenter, so a provider that
 * yields another type fails with ClassCastException at injection time.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EventDetailsActivity_MembersInjector
    implements MembersInjector<EventDetailsActivity> {
  private final Provider<Object> presenterProvider;

  public EventDetailsActivity_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventDetailsActivity> create(Provider<Object> presenterProvider) {
    return new EventDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(EventDetailsActivity instance, Object presenter) {
    instance.presenter = (EventDetailsPresenter) presenter;
  }
}
