/*
 * Produces a PlanDataSource for Dagger. get takes one planner source, Quran repository and prayer
 * settings from the providers and passes them to TodaysPlanModule.providePlanDataSource, whose
 * result is checked for null. The static create and providePlanDataSource methods let callers
 * build the factory or call the module method without an instance.
 */
package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import javax.inject.Provider;

import app.prayer.api.PlannerSource;
import app.prayer.api.PrayerSettings;
import app.repository.QuranRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodaysPlanModule_ProvidePlanDataSourceFactory implements Factory<PlanDataSource> {
  private final Provider<PlannerSource> planRepositoryProvider;

  private final Provider<QuranRepository> rubaRepositoryProvider;

  private final Provider<PrayerSettings> settingsRepositoryProvider;

  public TodaysPlanModule_ProvidePlanDataSourceFactory(Provider<PlannerSource> planRepositoryProvider, Provider<QuranRepository> rubaRepositoryProvider, Provider<PrayerSettings> settingsRepositoryProvider) {
    this.planRepositoryProvider = planRepositoryProvider;
    this.rubaRepositoryProvider = rubaRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public PlanDataSource get() {
    // The providers are read on every get, so each call builds a new PlanDataSourceImpl from
    // whatever instances they return at that moment.
    return providePlanDataSource(planRepositoryProvider.get(), rubaRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static TodaysPlanModule_ProvidePlanDataSourceFactory create(Provider<PlannerSource> planRepositoryProvider, Provider<QuranRepository> rubaRepositoryProvider, Provider<PrayerSettings> settingsRepositoryProvider) {
    return new TodaysPlanModule_ProvidePlanDataSourceFactory(planRepositoryProvider, rubaRepositoryProvider, settingsRepositoryProvider);
  }

  public static PlanDataSource providePlanDataSource(PlannerSource planRepository,
      QuranRepository rubaRepository, PrayerSettings settingsRepository) {
    // A null from the module method throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        TodaysPlanModule.providePlanDataSource(planRepository, rubaRepository, settingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
