/*
 * Passed to clearPrayers when the fetch fails with error code 1009; a failed clear is shown
 * through the presenter's error display, as in PrayerSaveErrorCallback.
 */
package com.ralvoria.salam.presentation.settings.locationSettings;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class PrayerSaveRetryCallback extends EmptyCallback {
    final RemotePrayerCallback parent;

    PrayerSaveRetryCallback(RemotePrayerCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onError(Throwable e) {
        parent.parent.parent.presenter.preferences.showError(e);

    }
}
