/*
 * Completion callback for updateAllPrayers on the fetch error path. On completion it redraws the
 * method row from the stored settings, and on failure it shows the error through the presenter's
 * MessageCallback.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PrayerSaveCallback extends EmptyCallback {
    final PrayerFetchCallback owner;

    PrayerSaveCallback(PrayerFetchCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onComplete() {
        this.owner.presenterHolder.presenter.view.updateCountryAndMethod(this.owner.presenterHolder.presenter.settings.getRemoteCalculationMethod(), this.owner.presenterHolder.presenter.settings.getCalculationMethod().ordinal(), this.owner.presenterHolder.presenter.settings.isCalculationMethodVerified());
    }

    @Override
    public void onError(Throwable e) {
        this.owner.presenterHolder.presenter.settingsStore.showError(e);
    }
}
