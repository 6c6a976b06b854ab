/*
 * Builds the screen's model for Dagger. get reads one value from each of the three providers on
 * every call and passes them to provideModel. provideModel delegates to the module and rejects a
 * null result. Since the module constructs a PrayerTimeCalculationModelImpl, the null check passes
 * for the shown module.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrayerTimeCalculationModel_Factory implements Factory<PrayerTimeCalculationModel> {
  private final Provider<DataRepository> settingsProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<PrayerSettings> prayerSettingsProvider;

  public PrayerTimeCalculationModel_Factory(Provider<DataRepository> settingsProvider, Provider<LocationSource> locationSourceProvider, Provider<PrayerSettings> prayerSettingsProvider) {
    this.settingsProvider = settingsProvider;
    this.locationSourceProvider = locationSourceProvider;
    this.prayerSettingsProvider = prayerSettingsProvider;
  }

  @Override
  public PrayerTimeCalculationModel get() {
    // Each call builds a new model, because the module always constructs one; the providers decide
    // whether the three dependencies are shared.
    return provideModel(settingsProvider.get(), locationSourceProvider.get(), prayerSettingsProvider.get());
  }

  public static PrayerTimeCalculationModel_Factory create(Provider<DataRepository> settingsProvider, Provider<LocationSource> locationSourceProvider, Provider<PrayerSettings> prayerSettingsProvider) {
    return new PrayerTimeCalculationModel_Factory(settingsProvider, locationSourceProvider, prayerSettingsProvider);
  }

  public static PrayerTimeCalculationModel provideModel(DataRepository settings,
                                           LocationSource locationSource,
                                           PrayerSettings prayerSettings) {
    PrayerTimeCalculationModel model = PrayerTimeCalculationModule.provideModel( settings,
                                             locationSource,
                                             prayerSettings);
    // Throws NullPointerException with this message if the module ever returns null.
    Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
