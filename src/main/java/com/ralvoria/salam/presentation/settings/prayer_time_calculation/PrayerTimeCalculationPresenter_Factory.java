package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.prayer.api.MessageCallback;

import c.a.c_2;
import c.a.f_2;

public final class PrayerTimeCalculationPresenter_Factory implements c_2<PrayerTimeCalculationPresenter2> {
  /**
   * view and presenter arrive as Object and are cast. presenter must be a
   * PrayerTimeCalculationModel, or ClassCastException is thrown.
   */
  public static PrayerTimeCalculationPresenter2 providePresenter(Object view,
                                           Object presenter,
                                           MessageCallback messageCallback) {
    PrayerTimeCalculationPresenter2 provided = PrayerTimeCalculationModule.providePresenter( (PrayerTimeCalculationView) view,
                                            (PrayerTimeCalculationModel) presenter,
                                             messageCallback);
    f_2.a(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
