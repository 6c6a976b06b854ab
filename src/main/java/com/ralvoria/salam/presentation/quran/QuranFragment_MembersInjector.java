/*
 * Dagger member injector for QuranFragment. It fills the presenter and event-stream fields from
 * their providers, asking each provider for a value on every injectMembers call. The presenter
 * provider is typed as Object, and the value is cast to QuranPresenter when it is assigned.
 */
package com.ralvoria.salam.presentation.quran;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;
import dagger.MembersInjector;

public final class QuranFragment_MembersInjector implements MembersInjector<QuranFragment> {
  private final Provider<Object> presenterProvider;

  private final Provider<Analytics> eventBusProvider;

  public QuranFragment_MembersInjector(Provider<Object> presenterProvider, Provider<Analytics> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<QuranFragment> create(Provider<Object> presenterProvider, Provider<Analytics> eventBusProvider) {
    return new QuranFragment_MembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(QuranFragment instance) {
    // Both fields must be set before onCreate, which subscribes to eventBus, and before
    // onViewCreated, which calls presenter.
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPresenter(QuranFragment instance, Object presenter) {
    // Throws ClassCastException if the provider yields something other than a QuranPresenter.
    instance.presenter = (QuranPresenter) presenter;
  }

  public static void injectEventBus(QuranFragment instance, Analytics eventBus) {
    instance.eventBus = eventBus;
  }
}
