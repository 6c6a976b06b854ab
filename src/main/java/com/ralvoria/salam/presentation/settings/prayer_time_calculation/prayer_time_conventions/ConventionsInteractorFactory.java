package com.ralvoria.salam.presentation.settings.prayer_time_calculation.prayer_time_conventions;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

public final class ConventionsInteractorFactory implements c.a.c_2<ConventionsInteractor> {
  public static ConventionsInteractor provideInteractor( PrayerItemCallback settingsStore,  PrayerSettings conventionModel, LocationSource locationSource, MessageCallback errorHandler) {
    // Delegates to ConventionsModule, so every call yields a fresh interactor.
    ConventionsInteractor interactor = ConventionsModule.createInteractor( settingsStore, conventionModel, locationSource,errorHandler);
    c.a.f_2.a(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return interactor;
  }
}
