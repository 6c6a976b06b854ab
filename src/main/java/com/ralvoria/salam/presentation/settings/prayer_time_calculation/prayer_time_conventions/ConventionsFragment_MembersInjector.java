package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

public final class ConventionsFragment_MembersInjector implements c.b_2<PrayerTimeConventionsFragment> {
  public static void injectPresenter(PrayerTimeConventionsFragment instance, Object presenter) {
    // A presenter of another type throws ClassCastException here.
    instance.presenter21 = (ConventionsPresenter) presenter;
  }
}
