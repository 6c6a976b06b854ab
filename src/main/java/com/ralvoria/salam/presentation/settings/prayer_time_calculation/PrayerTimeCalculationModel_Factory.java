package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerSettings;
import app.repository.DataRepository;

import c.a.c_2;
import c.a.f_2;

public final class PrayerTimeCalculationModel_Factory implements c_2<PrayerTimeCalculationModel> {
  /**
   * Delegates to the module, so every call yields a fresh PrayerTimeCalculationModelImpl.
   */
  public static PrayerTimeCalculationModel provideModel(DataRepository settings,
                                           LocationSource locationSource,
                                           PrayerSettings prayerSettings) {
    PrayerTimeCalculationModel model = PrayerTimeCalculationModule.provideModel( settings,
                                             locationSource,
                                             prayerSettings);
    f_2.a(model, "Cannot return null from a non-@Nullable @Provides method");
    return model;
  }
}
