/*
 * Sets the presenter on a SurahFragment by writing the fragment's package-visible field directly.
 * Each injectMembers call writes a fresh presenter taken from the provider.
 */
package com.ralvoria.salam.presentation.quran.surah;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurahFragmentMembersInjector implements MembersInjector<SurahFragment> {
  private final Provider<SurahPresenter> presenterProvider;

  public SurahFragmentMembersInjector(Provider<SurahPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SurahFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Takes Object and casts it, so passing anything other than a SurahPresenter fails here with a
   * ClassCastException.
   */
  public static void injectPresenter(
      SurahFragment instance, Object presenter) {
      instance.presenter = (SurahPresenter) presenter;
  }
}
