/*
 * Callback for saving fetched prayer times that handles only a failure, which it shows through the
 * presenter's MessageCallback.
 */
package com.ralvoria.salam.presentation.settings.prayer_time_calculation;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PrayerSaveErrorCallback extends EmptyCallback {
    final PrayerFetchCallback owner;

    PrayerSaveErrorCallback(PrayerFetchCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onError(Throwable e) {
        this.owner.presenterHolder.presenter.settingsStore.showError(e);
    }
}
