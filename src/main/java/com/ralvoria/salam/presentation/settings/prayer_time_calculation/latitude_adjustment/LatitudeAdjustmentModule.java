/*
 * Holds the package-private static builders the latitude factories call: a store backed by
 * PrayerSettings, and a presenter wired to a view, a store and a callback.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public abstract class LatitudeAdjustmentModule {

    /**
     * Returns a new store on each call.
     */
    static LatitudeAdjustmentStore provideStore(PrayerSettings prayerSettings) {
        return new LatitudeAdjustmentStoreImpl(prayerSettings);
    }

    static LatitudeAdjustmentPresenter providePresenter(
        LatitudeAdjustmentView view,
        LatitudeAdjustmentStore interactor,
        MessageCallback callback
    ) {
        return new LatitudeAdjustmentPresenterImpl(view, interactor, callback);
    }

}
