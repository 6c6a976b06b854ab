package com.ralvoria.salam.presentation.time.factory;

import dagger.MembersInjector;

public final class RingtoneAdapterInjector implements MembersInjector<TimeFragment2> {
  /**
   * Hands the provided PrayerView to the fragment through setListener.
   */
  public static void injectMembers(TimeFragment2 instance, PrayerView timeFragment) {
    instance.setListener(timeFragment);
  }
}
