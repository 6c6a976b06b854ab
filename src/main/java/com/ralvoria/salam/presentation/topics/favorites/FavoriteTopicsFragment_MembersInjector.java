/*
 * Dagger members injector that fills the fragment's eventBus and presenter fields from two
 * providers. injectMembers must run before the fragment uses either field.
 */
package com.ralvoria.salam.presentation.topics.favorites;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

import dagger.MembersInjector;

public final class FavoriteTopicsFragment_MembersInjector implements MembersInjector<FavoriteTopicsFragment> {
  private final Provider<Analytics> eventBusProvider;

  private final Provider<Object> objectProvider;

  public FavoriteTopicsFragment_MembersInjector(Provider<Analytics> eventBusProvider, Provider<Object> objectProvider) {
    this.eventBusProvider = eventBusProvider;
    this.objectProvider = objectProvider;
  }

  public static MembersInjector<FavoriteTopicsFragment> create(Provider<Analytics> eventBusProvider, Provider<Object> objectProvider) {
    return new FavoriteTopicsFragment_MembersInjector(eventBusProvider, objectProvider);
  }

  @Override
  public void injectMembers(FavoriteTopicsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    // The presenter provider is typed Object, so its value is cast; anything other than a
    // FavoriteTopicsPresenter throws ClassCastException.
    injectPresenter(instance, objectProvider.get());
  }


  public static void injectEventBus(FavoriteTopicsFragment instance, Analytics eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(FavoriteTopicsFragment instance, Object object) {
    instance.presenter = (FavoriteTopicsPresenter) object;
  }
}
