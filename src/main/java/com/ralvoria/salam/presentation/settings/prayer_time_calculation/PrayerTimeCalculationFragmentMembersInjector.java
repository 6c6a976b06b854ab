/*
 * Dagger members injector for the fragment. injectMembers asks the provider for a presenter and
 * hands it to injectPresenter, which writes it straight into the fragment's presenter field.
 * create only wraps the constructor.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrayerTimeCalculationFragmentMembersInjector implements MembersInjector<PrayerTimeCalculationFragment> {
  private final Provider<Object> presenterProvider;

  public PrayerTimeCalculationFragmentMembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrayerTimeCalculationFragment> create(Provider<Object> presenterProvider) {
    return new PrayerTimeCalculationFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrayerTimeCalculationFragment instance) {
    // Each call fetches again from the provider, so injecting the same fragment twice replaces its
    // presenter with whatever the provider returns next.
    injectPresenter(instance, presenterProvider.get());
  }


  /**
   * The presenter arrives untyped and is cast here. Anything that is not a
   * PrayerTimeCalculationPresenterContract throws ClassCastException.
   */
  public static void injectPresenter(PrayerTimeCalculationFragment fragment, Object presenter) {
    fragment.presenter = (PrayerTimeCalculationPresenterContract) presenter;
  }
}
