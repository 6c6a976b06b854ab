/*
 * Supplies PrayersListInteractor objects from five providers. get() reads each provider once and
 * passes the results to PrayersListModule.provideInteractor, so each call builds a new interactor
 * with whatever the providers return at that moment.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import javax.inject.Provider;

import app.prayer.api.LocationSource;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class PrayersListModule_ProvideInteractorFactory
        implements Factory<PrayersListInteractor> {
   /**
    * One provider per interactor source, read in declaration order by get().
    */
   private final Provider<PrayerSettings> localSourceProvider;

   private final Provider<LocationSource> locationSourceProvider;

   private final Provider<SoundSource> prayerSourceProvider;

   private final Provider<DataRepository> databaseSourceProvider;

   private final Provider<PrayerItemCallback> ringtoneSourceProvider;

   public PrayersListModule_ProvideInteractorFactory(Provider<PrayerSettings> localSourceProvider, Provider<LocationSource> locationSourceProvider, Provider<SoundSource> prayerSourceProvider, Provider<DataRepository> databaseSourceProvider, Provider<PrayerItemCallback> ringtoneSourceProvider) {
      this.localSourceProvider = localSourceProvider;
      this.locationSourceProvider = locationSourceProvider;
      this.prayerSourceProvider = prayerSourceProvider;
      this.databaseSourceProvider = databaseSourceProvider;
      this.ringtoneSourceProvider = ringtoneSourceProvider;
   }

   @Override
   public PrayersListInteractor get() {
      // Provider order here must match provideInteractor's parameters: local, location, prayer,
      // database, ringtone.
      return provideInteractor(localSourceProvider.get(), locationSourceProvider.get(), prayerSourceProvider.get(), databaseSourceProvider.get(), ringtoneSourceProvider.get());
   }

   /**
    * Creating the factory reads no provider; values are fetched only in get().
    */
   public static PrayersListModule_ProvideInteractorFactory create(Provider<PrayerSettings> localSourceProvider, Provider<LocationSource> locationSourceProvider, Provider<SoundSource> prayerSourceProvider, Provider<DataRepository> databaseSourceProvider, Provider<PrayerItemCallback> ringtoneSourceProvider) {
      return new PrayersListModule_ProvideInteractorFactory(localSourceProvider, locationSourceProvider, prayerSourceProvider, databaseSourceProvider, ringtoneSourceProvider);
   }

   /**
    * The static form lets callers build an interactor from ready values without providers.
    */
   public static PrayersListInteractor provideInteractor(
            PrayerSettings localSource,
            LocationSource locationSource,
            SoundSource prayerSource,
            DataRepository databaseSource,
            PrayerItemCallback ringtoneSource) {
      PrayersListInteractor result =
              PrayersListModule.provideInteractor(localSource, locationSource, prayerSource, databaseSource, ringtoneSource);
      // PrayersListModule.provideInteractor returns a new object, so this check passes for it. A
      // null would throw NullPointerException with this message.
      Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
      return (PrayersListInteractor) result;
   }
}
