/*
 * Dagger factory for the feedback data source. On each call, get reads the repository and prayer
 * settings from their providers and passes them to the module's static builder, which wraps them
 * in FeedBackDataSourceImpl.
 */
package com.ralvoria.salam.presentation.settings.feedback.feedback_fragment;

import app.prayer.api.PrayerSettings;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackFragmentModule_ProvideDataSourceFactory
        implements Factory<FeedBackDataSource> {
  private final Provider<DataRepository> locationServiceProvider;
  private final Provider<PrayerSettings> networkManagerProvider;

  public FeedBackFragmentModule_ProvideDataSourceFactory(
      Provider<DataRepository> locationServiceProvider, Provider<PrayerSettings> networkManagerProvider) {
    this.locationServiceProvider = locationServiceProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public FeedBackDataSource get() {
    return provideDataSource(locationServiceProvider.get(), networkManagerProvider.get());
  }

  public static FeedBackDataSource provideDataSource(
      DataRepository locationService, PrayerSettings networkManager) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // injection fails here rather than at first use.
    return Preconditions.checkNotNull(FeedBackFragmentModule.provideDataSource(
            locationService, networkManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
