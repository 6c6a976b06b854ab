/*
 * Sets the presenter field of HijriDateAdjustmentFragment for Dagger. injectMembers takes one
 * object from the provider on each call and hands it to injectPresenter. That method casts the
 * object to HijriDateAdjustmentPresenter and assigns the package-private field directly, so an
 * object of any other type makes the cast throw ClassCastException.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HijriDateAdjustmentFragment_MembersInjector implements MembersInjector<HijriDateAdjustmentFragment> {
  private final Provider<Object> presenterProvider;

  public HijriDateAdjustmentFragment_MembersInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HijriDateAdjustmentFragment> create(Provider<Object> presenterProvider) {
    return new HijriDateAdjustmentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HijriDateAdjustmentFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HijriDateAdjustmentFragment instance, Object presenter) {
    instance.presenter = (HijriDateAdjustmentPresenter) presenter;
  }
}
