package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import c.b_2;

public final class PrayerTimeCalculationFragmentMembersInjector implements b_2<PrayerTimeCalculationFragment> {

  /**
   * The presenter arrives untyped and is cast here. Anything that is not a
   * PrayerTimeCalculationPresenter2 throws ClassCastException.
   */
  public static void injectPresenter(PrayerTimeCalculationFragment fragment, Object presenter16) {
    fragment.presenter16 = (PrayerTimeCalculationPresenter2) presenter16;
  }
}
