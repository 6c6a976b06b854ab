/*
 * Factory that builds a ConventionsInteractor from four providers. The constructor and create only
 * store the providers, so no dependency is resolved until get runs. get takes one value from each
 * provider and passes them to provideInteractor. provideInteractor delegates construction to
 * ConventionsModule.createInteractor and rejects a null result.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

public final class ConventionsInteractorFactory implements Factory<ConventionsInteractor> {
  private final Provider<PrayerItemCallback> settingsStoreProvider;

  private final Provider<PrayerSettings> conventionModelProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<MessageCallback> errorHandlerProvider;

  public ConventionsInteractorFactory(Provider<PrayerItemCallback> settingsStoreProvider, Provider<PrayerSettings> conventionModelProvider, Provider<LocationSource> locationSourceProvider, Provider<MessageCallback> errorHandlerProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.conventionModelProvider = conventionModelProvider;
    this.locationSourceProvider = locationSourceProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ConventionsInteractor get() {
    // Nothing is cached: each call asks every provider again and gets a new
    // ConventionsInteractorImpl back from createInteractor.
    return provideInteractor(settingsStoreProvider.get(), conventionModelProvider.get(), locationSourceProvider.get(), errorHandlerProvider.get());
  }

  public static ConventionsInteractorFactory create(Provider<PrayerItemCallback> settingsStoreProvider, Provider<PrayerSettings> conventionModelProvider, Provider<LocationSource> locationSourceProvider, Provider<MessageCallback> errorHandlerProvider) {
    return new ConventionsInteractorFactory(settingsStoreProvider, conventionModelProvider, locationSourceProvider, errorHandlerProvider);
  }

  /**
   * Can be used without a factory instance when the four dependencies are already at hand; the
   * argument order matches createInteractor.
   */
  public static ConventionsInteractor provideInteractor( PrayerItemCallback settingsStore,  PrayerSettings conventionModel, LocationSource locationSource, MessageCallback errorHandler) {
    ConventionsInteractor interactor = ConventionsModule.createInteractor( settingsStore, conventionModel, locationSource,errorHandler);
    // If the module returns null, checkNotNull throws NullPointerException with this message.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
