package com.ralvoria.salam.presentation.time.events;

import io.reactivex.observers.DisposableSingleObserver;

/**
 * Years go to the view. Load errors go to the logger's showError, not to the view.
 */
class PresenterLoadCallback extends DisposableSingleObserver<String[]> {
    final EventsPresenterImpl presenter;

    PresenterLoadCallback(EventsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String[] data) {
        presenter.view.showYears(data);
    }

    @Override
    public void onError(Throwable t) {
        presenter.logger.showError(t);
    }
}
