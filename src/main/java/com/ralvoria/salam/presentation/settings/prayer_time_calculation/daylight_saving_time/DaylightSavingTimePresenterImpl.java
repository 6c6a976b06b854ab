/*
 * Moves the daylight-saving mode between store and view. load reads the stored mode and hands it
 * to the view; select writes the mode at the given index, then notifies the view.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation.daylight_saving_time;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public class DaylightSavingTimePresenterImpl implements DaylightSavingTimePresenter {

    private DaylightSavingTimeView view;
    private DaylightSavingTimeStore store;
    private MessageCallback callback;

    public DaylightSavingTimePresenterImpl(
        DaylightSavingTimeView view,
        DaylightSavingTimeStore store,
        MessageCallback callback
    ) {
        this.view = view;
        this.store = store;
        this.callback = callback;
    }

    @Override
    public void load() {
        view.showSavingTimeOptions(store.getSetting());
    }

    @Override
    public void select(int value) {
        // value must be between 0 and AdjustmentMode.values().length - 1. Otherwise this throws
        // ArrayIndexOutOfBoundsException before anything is saved or reported.
        store.setSetting(PrayerSettings.AdjustmentMode.values()[value]);
        view.onSavingTimeSelected(value);
    }
}
