/*
 * Sets the presenter field of a SettingsActivity. injectMembers asks the provider for a presenter
 * on every call. injectPresenter casts its Object argument, so a value of another type throws
 * ClassCastException.
 */
package com.ralvoria.salam.presentation.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsActivityMembersInjector(Provider<SettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsActivity instance, Object presenter) {
    instance.presenter = (SettingsPresenter) presenter;
  }
}
