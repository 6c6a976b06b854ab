/*
 * Static construction helpers used by the two factories. createPresenter builds a
 * ConventionsPresenterImpl and createInteractor builds a ConventionsInteractorImpl, each passing
 * its arguments through in the same order.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

public abstract class ConventionsModule {
  static ConventionsPresenter createPresenter(ConventionsView view, ConventionsInteractor interactor,MessageCallback preferences) {
    return new ConventionsPresenterImpl(view, interactor,preferences);
  }

  static ConventionsInteractor createInteractor( PrayerItemCallback settingsStore,  PrayerSettings conventionModel, LocationSource locationSource, MessageCallback errorHandler) {
    return new ConventionsInteractorImpl( settingsStore, conventionModel, locationSource,errorHandler);
  }
}
