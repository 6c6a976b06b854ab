/*
 * Mediates between the Hijri adjustment view and its model. loadAdjustment shows the saved
 * adjustment, and onAdjustmentSelected saves a tapped option, refreshes the date preview and
 * reports the change.
 */
package com.ralvoria.salam.presentation.settings.hijri_date_adjustment;

import app.prayer.api.MessageCallback;
import app.prayer.api.PrayerSettings;

public class HijriDateAdjustmentPresenterImpl implements HijriDateAdjustmentPresenter {
    private HijriDateAdjustmentModel model;
    private HijriDateAdjustmentView view;
    private MessageCallback settings;

    public HijriDateAdjustmentPresenterImpl(HijriDateAdjustmentView view, HijriDateAdjustmentModel model, MessageCallback settings) {
        this.view = view;
        this.model = model;
        this.settings = settings;
    }

    @Override
    public void loadAdjustment() {
        // The options list is shown before the date. Both read the saved adjustment, and the date
        // receives its day count through getDays.
        view.showAdjustmentOptions(model.getAdjustment());
        view.showHijriDate(model.getAdjustment().getDays(), model.getLanguageCode());
    }

    @Override
    public void onAdjustmentSelected(int i) {
        // Index i selects a DayAdjustment by its position in values(), so i = 0 picks the first
        // declared constant. An index outside that range throws ArrayIndexOutOfBoundsException
        // before anything is saved.
        model.saveAdjustment(PrayerSettings.DayAdjustment.values()[i]);
        view.showHijriDate(PrayerSettings.DayAdjustment.values()[i].getDays(), model.getLanguageCode());
        view.trackHijriDateAdjust(PrayerSettings.DayAdjustment.values()[i].getDays());
    }
}
