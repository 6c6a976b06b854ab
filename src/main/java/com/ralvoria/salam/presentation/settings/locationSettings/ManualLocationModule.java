/*
 * Dagger module for the manual-location screen. It supplies LocationRepositoryImpl as the
 * LocationRepository and ManualLocationPresenterImpl as the presenter, built from the view, that
 * repository and a MessageCallback used to show errors.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import app.repository.DataRepository;
import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ManualLocationModule {

    @Provides
    static LocationRepository provideRepository(DataRepository remoteSource, LocationSource localSource, PrayerSettings locationStore,
                                                PrayerItemCallback cache) {
        return new LocationRepositoryImpl(remoteSource, localSource, locationStore, cache);
    }

    @Provides
    static ManualLocationPresenter providePresenter(ManualLocationView view, LocationRepository repository,
                                                    MessageCallback preferences) {
        // Has no scope annotation, so each request for the presenter builds a new one.
        return new ManualLocationPresenterImpl(view, repository, preferences);
    }


}
