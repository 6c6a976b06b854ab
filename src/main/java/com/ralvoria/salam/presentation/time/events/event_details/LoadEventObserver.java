/*
 * Handles the parent event load that runs when no settings exist: on success it asks the
 * repository to create settings for that event and keeps the result on the presenter, and errors
 * go to the logger.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.observers.DisposableSingleObserver;

class LoadEventObserver extends DisposableSingleObserver<Event> {
    final LoadSettingsObserver parent;

    LoadEventObserver(LoadSettingsObserver loadSettingsObserver) {
        this.parent = loadSettingsObserver;
    }

    @Override
    public void onSuccess(Event value) {
        // The returned settings are stored right away; the create's outcome arrives later at
        // CreateSettingsObserver.
        parent.presenter.eventSettings = parent.presenter.repository.createSettings(value, new CreateSettingsObserver(this));
    }

    @Override
    public void onError(Throwable error) {
        parent.presenter.logger.showError(error);
    }
}
