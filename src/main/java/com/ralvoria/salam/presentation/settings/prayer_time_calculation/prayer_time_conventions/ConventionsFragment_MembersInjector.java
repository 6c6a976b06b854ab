/*
 * Injects the presenter into PrayerTimeConventionsFragment's package field, taking one value from
 * the provider on each injectMembers call.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConventionsFragment_MembersInjector implements MembersInjector<PrayerTimeConventionsFragment> {
  private final Provider<Object> presenterProvider;

  public ConventionsFragment_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrayerTimeConventionsFragment> create(Provider<Object> presenterProvider) {
    return new ConventionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrayerTimeConventionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrayerTimeConventionsFragment instance, Object presenter) {
    // The provider is typed as Object, so a value that is not a ConventionsPresenter fails here
    // with ClassCastException.
    instance.presenter = (ConventionsPresenter) presenter;
  }
}
