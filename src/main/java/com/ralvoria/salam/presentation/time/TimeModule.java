/*
 * Supplies the time screen's presenter as a TimePresenterImpl built from the view and a
 * MessageCallback.
 */
package com.ralvoria.salam.presentation.time;

import app.prayer.api.MessageCallback;

public abstract class TimeModule {

    static TimePresenter provideTimePresenter(TimeView view,
                                              MessageCallback callback) {
        return new TimePresenterImpl(view, callback);
    }
}
