/*
 * Dagger members injector that sets TawafActivity's presenter field from a provider. The provider
 * is typed Object, so injectPresenter casts, and a value that is not a TawafPresenter raises
 * ClassCastException. injectMembers asks the provider for a value on each call.
 */
package com.ralvoria.salam.presentation.timeline.tawaf;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TawafActivityMembersInjector implements MembersInjector<TawafActivity> {
  private final Provider<Object> presenterProvider;

  public TawafActivityMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TawafActivity> create(Provider<Object> presenterProvider) {
    return new TawafActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TawafActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  
  public static void injectPresenter(TawafActivity instance, Object presenter) {
    instance.presenter = (TawafPresenter) presenter;
  }
}
