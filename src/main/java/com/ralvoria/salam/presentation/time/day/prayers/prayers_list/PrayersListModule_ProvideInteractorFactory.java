package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import c.a.c_2;
import c.a.f_2;

@SuppressWarnings("unchecked")
public final class PrayersListModule_ProvideInteractorFactory
        implements c_2<PrayersListInteractor> {
   /**
    * Argument order must match PrayersListModule.provideInteractor, which passes them on
    * unchanged.
    */
   public static PrayersListInteractor provideInteractor(
            PrayerSettings localSource,
            LocationSource locationSource,
            SoundSource prayerSource,
            DataRepository databaseSource,
            PrayerItemCallback ringtoneSource) {
      PrayersListInteractor result =
              PrayersListModule.provideInteractor(localSource, locationSource, prayerSource, databaseSource, ringtoneSource);
      // PrayersListModule.provideInteractor always returns a new instance, so result is never null
      // here.
      f_2.a(result, "Cannot return null from a non-@Nullable @Provides method");
      return (PrayersListInteractor) result;
   }
}
