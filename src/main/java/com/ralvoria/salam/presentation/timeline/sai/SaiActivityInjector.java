/*
 * Sets the activity's package-private presenter field from a provider. The provider is typed as
 * Object, so injectPresenter casts the value to SaiPresenter, and any other type fails there with
 * ClassCastException.
 */
package com.ralvoria.salam.presentation.timeline.sai;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaiActivityInjector implements MembersInjector<SaiActivity> {
  private final Provider<Object> presenterProvider;

  public SaiActivityInjector(Provider<Object> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaiActivity> create(Provider<Object> presenterProvider) {
    return new SaiActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaiActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SaiActivity target, Object presenter) {
    target.presenter = (SaiPresenter) presenter;
  }
}
