/*
 * Dagger members injector that gives a TimeFragment2 a PrayerView through setPresenter.
 */
package com.ralvoria.salam.presentation.time.factory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RingtoneAdapterInjector implements MembersInjector<TimeFragment2> {

  private final Provider<PrayerView> valueProvider;

  public RingtoneAdapterInjector(Provider<PrayerView> valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static MembersInjector<TimeFragment2> create(Provider<PrayerView> valueProvider) {
    return new RingtoneAdapterInjector(valueProvider);
  }

  @Override
  public void injectMembers(TimeFragment2 instance) {
    // Each injection asks the provider again, so repeated injections may hand over different
    // PrayerView instances unless the provider caches them.
    injectMembers(instance, valueProvider.get());
  }
  /**
   * Hands the provided PrayerView to the fragment through setPresenter.
   */
  public static void injectMembers(TimeFragment2 instance, PrayerView timeFragment) {
    instance.setPresenter(timeFragment);
  }
}
