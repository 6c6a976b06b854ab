/*
 * Completion callback for saving fetched prayers; it overrides only onError, which reaches the
 * presenter through the callback chain and shows the error.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PrayerSaveCallback extends EmptyCallback {
    final RemotePrayerCallback parent;

    PrayerSaveCallback(RemotePrayerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable error) {
        parent.parent.parent.presenter.preferences.showError(error);
    }
}
