/*
 * Passed to clearPrayers when the fetch fails with any error code other than 1009; it only reports
 * a failed clear, through the presenter's error display.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PrayerSaveErrorCallback extends EmptyCallback {
    final RemotePrayerCallback parent;

    PrayerSaveErrorCallback(RemotePrayerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable error) {
        parent.parent.parent.presenter.preferences.showError(error);
    }
}
