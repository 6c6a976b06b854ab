package com.ralvoria.salam.presentation.time.events;

import d.b.e.c_2;

/**
 * Years go to the view. Load errors go to the scheduler's showError, not to the view.
 */
class PresenterLoadCallback extends c_2<String[]> {
    final EventsPresenterImpl presenter;

    PresenterLoadCallback(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String[] data) {
        presenter.view.showYears(data);
    }

    @Override
    public void a(Throwable t) {
        presenter.scheduler.showError(t);
    }
}
