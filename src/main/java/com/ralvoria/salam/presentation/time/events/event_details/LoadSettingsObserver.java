/*
 * Receives the list of settings for the event. A null or empty list means there are no settings
 * yet: the event's own ce dates are shown and the parent event is loaded so settings can be
 * created from it. Otherwise the first entry becomes the presenter's settings and is shown.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

class LoadSettingsObserver extends DisposableSubscriber<List<EventSettings>> {
    final EventDetailsPresenterImpl presenter;

    LoadSettingsObserver(EventDetailsPresenterImpl eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(List<EventSettings> value) {
        if (value == null || value.size() == 0) {
            presenter.view.showCeDates();
            presenter.repository.loadEvent(presenter.event.getParent_event(), new LoadEventObserver(this));
        } else {
            // Only the first entry is used; any further entries are ignored.
            presenter.eventSettings = value.get(0);
            presenter.view.showSettings(presenter.eventSettings);
        }
    }

    @Override
    public void onError(Throwable error) {
        presenter.logger.showError(error);
    }
}
