/*
 * Holds the package-private static builders the daylight-saving factories call: a store backed by
 * PrayerSettings, and a presenter wired to a view, a store and a callback.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public abstract class DaylightSavingTimeModule {

    /**
     * Returns a new store on each call.
     */
    static DaylightSavingTimeStore provideStore(PrayerSettings prayerSettings) {
        return new DaylightSavingTimeStoreImpl(prayerSettings);
    }

    static DaylightSavingTimePresenter providePresenter(
        DaylightSavingTimeView view,
        DaylightSavingTimeStore interactor,
        MessageCallback callback
    ) {
        return new DaylightSavingTimePresenterImpl(view, interactor, callback);
    }

}
