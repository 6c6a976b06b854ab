/*
 * Static factories for the screen's presenter and model. The presenter is built from the view, the
 * model and a message callback. The model is built from the data repository, the location source
 * and the prayer settings.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;
import app.repository.DataRepository;

public abstract class PrayerTimeCalculationModule {

  static PrayerTimeCalculationPresenterContract providePresenter(PrayerTimeCalculationView view, PrayerTimeCalculationModel presenter, MessageCallback messageCallback) {
    return new PrayerTimeCalculationPresenter(view, presenter, messageCallback);
  }

  static PrayerTimeCalculationModel provideModel(DataRepository settings, LocationSource locationSource, PrayerSettings prayerSettings) {
    return new PrayerTimeCalculationModelImpl(settings, locationSource, prayerSettings);
  }
}
