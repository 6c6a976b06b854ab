/*
 * Static factories that wire the list screen: the presenter gets its view, interactor and error
 * handler, and the interactor gets its five data sources in the constructor's order. Each call
 * returns a new instance.
 */
package com.ralvoria.salam.presentation.time.day.prayers.prayers_list;

import app.prayer.api.LocationSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerItemCallback;
import app.prayer.api.PrayerSettings;
import app.prayer.api.SoundSource;
import app.repository.DataRepository;

public abstract class PrayersListModule {

    static PrayersListPresenter providePresenter(PrayersListView view, PrayersListInteractor interactor, MessageCallback errorHandler) {
        return new PrayersListPresenterImpl(view, interactor, errorHandler);
    }

    static PrayersListInteractor provideInteractor(PrayerSettings localSource, LocationSource locationSource, SoundSource prayerSource, DataRepository databaseSource, PrayerItemCallback ringtoneSource){
        return new PrayersListInteractorImpl(localSource, locationSource, prayerSource, databaseSource, ringtoneSource);
    }
}
