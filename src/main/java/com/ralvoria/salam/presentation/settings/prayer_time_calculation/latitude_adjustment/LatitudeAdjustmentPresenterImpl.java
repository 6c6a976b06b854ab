/*
 * Moves the high-latitude rule between store and view. load reads the stored rule and hands it to
 * the view; select writes the rule at the given index, then notifies the view.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.latitude_adjustment;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public class LatitudeAdjustmentPresenterImpl implements LatitudeAdjustmentPresenter {

    private LatitudeAdjustmentView view;
    private LatitudeAdjustmentStore store;
    private MessageCallback callback;

    public LatitudeAdjustmentPresenterImpl(
        LatitudeAdjustmentView view,
        LatitudeAdjustmentStore store,
        MessageCallback callback
    ) {
        this.view = view;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void load() {
        view.showLatitudeOptions(store.getSetting());
    }

    @Override
    public void select(int value) {
        // value must be between 0 and HighLatitudeRule.values().length - 1. Otherwise this throws
        // ArrayIndexOutOfBoundsException before anything is saved or reported.
        store.setSetting(PrayerSettings.HighLatitudeRule.values()[value]);
        view.onLatitudeMethodSelected(value);
    }
}
