/*
 * Completion callback for creating settings after the parent event loads; success keeps the base
 * behaviour, and failures go to the presenter's logger.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

class CreateSettingsObserver extends EmptyCallback {
    /**
     * The load observer that started the create, kept as the path back to the presenter.
     */
    final LoadEventObserver parent;

    CreateSettingsObserver(LoadEventObserver loadEventObserver) {
        this.parent = loadEventObserver;
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // The presenter's logger is reached through the LoadEventObserver and
        // LoadSettingsObserver chain.
        parent.parent.presenter.logger.showError(error);
    }
}
