/*
 * Save callback for the chosen ringtone that overrides only the error path. It sends the failure
 * to the presenter's error handler for display.
 */
package com.ralvoria.salam.presentation.time.day.prayer_notifications;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class ErrorCallback extends EmptyCallback {

    final PrayerNotificationsPresenterImpl presenter;

    ErrorCallback(PrayerNotificationsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.errorHandler.showError(e);
    }
}
