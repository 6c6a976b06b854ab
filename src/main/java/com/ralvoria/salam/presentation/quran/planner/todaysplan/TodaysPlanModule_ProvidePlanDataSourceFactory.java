package com.ralvoria.salam.presentation.quran.planner.todaysplan;

import app.prayer.api.PlannerSource;
import app.prayer.api.PrayerSettings;
import app.repository.QuranRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the screen's data source through TodaysPlanModule.
 */
public final class TodaysPlanModule_ProvidePlanDataSourceFactory implements Factory<PlanDataSource> {
  public static PlanDataSource providePlanDataSource(PlannerSource planRepository,
      QuranRepository rubaRepository, PrayerSettings settingsRepository) {
    // If the module returns null, Preconditions throws a NullPointerException with this message at
    // once.
    return Preconditions.checkNotNull(
        TodaysPlanModule.providePlanDataSource(planRepository, rubaRepository, settingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
