package com.ralvoria.salam.presentation.settings.locationSettings;

import app.repository.DataRepository;
import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationRepositoryProvider implements Factory<LocationRepository> {
  public static LocationRepository provideRepository(DataRepository remoteSource, LocationSource localSource,
      PrayerSettings locationStore, PrayerItemCallback cache) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(ManualLocationModule.provideRepository(remoteSource, localSource, locationStore, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
