/*
 * Produces PrayerSettings from a Context, a LocationSource and a SettingsStore by way of the
 * presentation module. get() passes the stored providers to provideWithProviders, which calls each
 * provider's get() and forwards the values to provideService. provideService calls
 * providePrayerSettings and fails on a null result. No value is kept between calls.
 */
package com.ralvoria.salam.presentation.injection;

import android.content.Context;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SettingsStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextTripleServiceFactory implements Factory<PrayerSettings> {
  private final PresentationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocationSource> firstProvider;

  private final Provider<SettingsStore> secondProvider;

  public ContextTripleServiceFactory(
      PresentationModule module,
      Provider<Context> contextProvider,
      Provider<LocationSource> firstProvider,
      Provider<SettingsStore> secondProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ContextTripleServiceFactory create(
      PresentationModule module,
          Provider<Context> contextProvider,
          Provider<LocationSource> firstProvider,
          Provider<SettingsStore> secondProvider) {
    return new ContextTripleServiceFactory(module, contextProvider, firstProvider, secondProvider);
  }

  /**
   * The context provider is asked first, then the location source, then the settings store,
   * matching the parameter order of provideService.
   */
  public static PrayerSettings provideWithProviders(
        PresentationModule module,
          Provider<Context> contextProvider,
          Provider<LocationSource> firstProvider,
          Provider<SettingsStore> secondProvider) {
    return provideService(module, contextProvider.get(), firstProvider.get(), secondProvider.get());
  }

  /**
   * A null from providePrayerSettings becomes a NullPointerException with the fixed message
   * instead of being returned.
   */
  public static PrayerSettings provideService(
        PresentationModule module,
      Context context,
      LocationSource first,
      SettingsStore second) {
    return Preconditions.checkNotNull(
        module.providePrayerSettings(
            context, first, second),
        "Cannot return null from a non-@Nullable @Provides method");
          }

  @Override
  public PrayerSettings get() {
    return provideWithProviders(module, contextProvider, firstProvider, secondProvider);
  }
}
