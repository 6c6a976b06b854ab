package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PrayerTimeCalculationFragmentMembersInjector implements MembersInjector<PrayerTimeCalculationFragment> {
  private final Provider<Object> presenter16Provider;

  public PrayerTimeCalculationFragmentMembersInjector(Provider<Object> presenter16Provider) {
    this.presenter16Provider = presenter16Provider;
  }

  public static MembersInjector<PrayerTimeCalculationFragment> create(Provider<Object> presenter16Provider) {
    return new PrayerTimeCalculationFragmentMembersInjector(presenter16Provider);
  }

  @Override
  public void injectMembers(PrayerTimeCalculationFragment instance) {
    injectPresenter(instance, presenter16Provider.get());
  }


  /**
   * The presenter arrives untyped and is cast here. Anything that is not a
   * PrayerTimeCalculationPresenter2 throws ClassCastException.
   */
  public static void injectPresenter(PrayerTimeCalculationFragment fragment, Object presenter16) {
    fragment.presenter = (PrayerTimeCalculationPresenter2) presenter16;
  }
}
