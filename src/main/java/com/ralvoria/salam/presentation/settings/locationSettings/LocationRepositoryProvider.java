/*
 * Dagger factory that builds a LocationRepository from four providers. Each get() call pulls a
 * value from every provider and delegates to ManualLocationModule.provideRepository, so any
 * scoping comes from the providers themselves, not from this class.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import javax.inject.Provider;

import app.repository.DataRepository;
import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRepositoryProvider implements Factory<LocationRepository> {
  private final Provider<DataRepository> remoteSourceProvider;

  private final Provider<LocationSource> localSourceProvider;

  private final Provider<PrayerSettings> locationStoreProvider;

  private final Provider<PrayerItemCallback> cacheProvider;

  public LocationRepositoryProvider(Provider<DataRepository> remoteSourceProvider, Provider<LocationSource> localSourceProvider, Provider<PrayerSettings> locationStoreProvider, Provider<PrayerItemCallback> cacheProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public LocationRepository get() {
    // Providers are read in constructor order: remote source, local source, location store, cache.
    // If one provider throws, the ones after it are not read.
    return provideRepository(remoteSourceProvider.get(), localSourceProvider.get(), locationStoreProvider.get(), cacheProvider.get());
  }

  public static LocationRepositoryProvider create(Provider<DataRepository> remoteSourceProvider, Provider<LocationSource> localSourceProvider, Provider<PrayerSettings> locationStoreProvider, Provider<PrayerItemCallback> cacheProvider) {
    return new LocationRepositoryProvider(remoteSourceProvider, localSourceProvider, locationStoreProvider, cacheProvider);
  }

  public static LocationRepository provideRepository(DataRepository remoteSource, LocationSource localSource,
      PrayerSettings locationStore, PrayerItemCallback cache) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null, so callers never receive a null repository.
    return Preconditions.checkNotNull(ManualLocationModule.provideRepository(remoteSource, localSource, locationStore, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
