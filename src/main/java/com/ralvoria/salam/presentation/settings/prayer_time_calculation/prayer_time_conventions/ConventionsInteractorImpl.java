/*
 * Reads and saves the calculation method on a PrayerSettings model. Saving sets the method and
 * then requests the user's location with a SelectionLocationCallback. That callback recomputes
 * prayers for the location and hands them to the settings store, or reports the error.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

public class ConventionsInteractorImpl implements ConventionsInteractor {
  /**
   * These fields are package-visible so that SelectionLocationCallback can reach the store, the
   * model and the error handler.
   */
  PrayerItemCallback settingsStore;
  PrayerSettings conventionModel;
  MessageCallback errorHandler;
  private LocationSource locationSource;

  public ConventionsInteractorImpl( PrayerItemCallback settingsStore,  PrayerSettings conventionModel, LocationSource locationSource,MessageCallback errorHandler) {
    this.settingsStore = settingsStore;
    this.conventionModel = conventionModel;
    this.locationSource = locationSource;
    this.errorHandler=errorHandler;
  }

  @Override
  public PrayerSettings.CalculationMethod getConvention()
  {
    return conventionModel.getCalculationMethod();
  }

  @Override
  public  void saveConvention(PrayerSettings.CalculationMethod convention)
  {
    conventionModel.setCalculationMethod(convention);
   // The method is set before the location request, so the prayers recomputed in the callback use
   // the new convention.
   locationSource.observeUserLocation(new SelectionLocationCallback(this));
  }
}
