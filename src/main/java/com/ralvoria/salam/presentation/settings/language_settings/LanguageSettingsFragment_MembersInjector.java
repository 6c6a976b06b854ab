/*
 * Sets the presenter field of LanguageSettingsFragment for Dagger. injectMembers takes one object
 * from the provider per call, and injectPresenter casts it to LanguageSettingsPresenter and
 * assigns the package-private field. A provider object of any other type makes that cast throw
 * ClassCastException.
 */
package com.ralvoria.salam.presentation.settings.language_settings;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LanguageSettingsFragment_MembersInjector implements MembersInjector<LanguageSettingsFragment> {
  private final Provider<Object> presenterProvider;

  public LanguageSettingsFragment_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageSettingsFragment> create(Provider<Object> presenterProvider) {
    return new LanguageSettingsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguageSettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LanguageSettingsFragment instance, Object presenter) {
    instance.presenter = (LanguageSettingsPresenter) presenter;
  }
}
