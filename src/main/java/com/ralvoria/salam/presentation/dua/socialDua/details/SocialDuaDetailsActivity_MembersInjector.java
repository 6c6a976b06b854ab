/*
 * Fills the injectable fields of a SocialDuaDetailsActivity under Dagger's MembersInjector
 * contract. Both providers are held from construction. Each injectMembers call pulls one value
 * from each provider and hands it to the static setters, which write the activity's presenter and
 * rxBus fields directly, so those fields must be visible to this package.
 */
package com.ralvoria.salam.presentation.dua.socialDua.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import lib.salam.core.data.analytics.Analytics;

public final class SocialDuaDetailsActivity_MembersInjector implements MembersInjector<SocialDuaDetailsActivity> {
  private final Provider<DetailsPresenter> presenterProvider;

  private final Provider<Analytics> rxBusProvider;

  public SocialDuaDetailsActivity_MembersInjector(Provider<DetailsPresenter> presenterProvider,
      Provider<Analytics> rxBusProvider) {
    this.presenterProvider = presenterProvider;
    this.rxBusProvider = rxBusProvider;
  }

  public static MembersInjector<SocialDuaDetailsActivity> create(Provider<DetailsPresenter> presenterProvider,
      Provider<Analytics> rxBusProvider) {
    return new SocialDuaDetailsActivity_MembersInjector(presenterProvider, rxBusProvider);
  }

  @Override
  public void injectMembers(SocialDuaDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    // The Analytics value is stored in the activity field named rxBus.
    injectAnalytics(instance, rxBusProvider.get());
  }

  public static void injectPresenter(SocialDuaDetailsActivity instance,
      DetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SocialDuaDetailsActivity instance, Analytics analytics) {
    instance.rxBus = analytics;
  }
}
