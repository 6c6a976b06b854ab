/*
 * Assigns the activity's presenter field from a provider. The provider is typed as Object, so
 * injectPresenter casts the value to ManualLocationPresenter and throws ClassCastException if it
 * is another type. Each injectMembers call takes a new value from the provider.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ManualLocationActivity_MembersInjector implements MembersInjector<ManualLocationActivity> {
  private final Provider<Object> presenterProvider;

  public ManualLocationActivity_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManualLocationActivity> create(Provider<Object> presenterProvider) {
    return new ManualLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ManualLocationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ManualLocationActivity instance, Object presenter) {
    instance.presenter = (ManualLocationPresenter) presenter;
  }
}
