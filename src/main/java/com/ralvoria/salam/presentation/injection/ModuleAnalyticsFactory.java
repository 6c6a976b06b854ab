/*
 * Exposes PresentationModule.provideAnalytics as a Dagger Factory. get() calls the static
 * provideFromModule, which goes through provideChecked; that method calls the module and rejects a
 * null result.
 */
package com.ralvoria.salam.presentation.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lib.salam.core.data.analytics.Analytics;

public final class ModuleAnalyticsFactory implements Factory<Analytics> {
  /**
   * The module whose provideAnalytics method supplies every value this factory returns.
   */
  private final PresentationModule module;

  public ModuleAnalyticsFactory(PresentationModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    // No caching here, so two get() calls invoke provideAnalytics twice.
    return provideFromModule(module);
  }

  public static ModuleAnalyticsFactory create(PresentationModule module) {
    // Static creation entry; equivalent to calling the constructor.
    return new ModuleAnalyticsFactory(module);
  }

  public static Analytics provideFromModule(PresentationModule module) {
    return provideChecked(module);
  }

  /**
   * The only place the module is called; the static path lets callers get a checked value without
   * building a factory.
   */
  public static Analytics provideChecked(PresentationModule module) {
    Analytics analytics = module.provideAnalytics();
    // A null from the module throws NullPointerException with this message, so injection sites
    // never receive null.
    Preconditions.checkNotNull(analytics, "Cannot return null from a non-@Nullable @Provides method");
    return analytics;
  }
}
