/*
 * Holds static builders that pair the Hijri adjustment presenter and model interfaces with their
 * implementations; the two factory classes call these methods each time they provide an instance.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public abstract class HijriDateAdjustmentModule {

    static HijriDateAdjustmentPresenter providePresenter(HijriDateAdjustmentView view, HijriDateAdjustmentModel model, MessageCallback callback) {
        return new HijriDateAdjustmentPresenterImpl(view, model, callback);
    }

    static HijriDateAdjustmentModel provideModel(PrayerSettings model) {
        return new HijriDateAdjustmentModelImpl(model);
    }
}
