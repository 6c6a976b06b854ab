/*
 * Receives the loaded alert settings for the alerts screen. It copies the first entry into the
 * presenter's settings field and hands the whole list to the view.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

class AlertsSubscriber extends DisposableSubscriber<List<EventSettings>> {

    final EventAlertsPresenterImpl presenter;

    AlertsSubscriber(EventAlertsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(List<EventSettings> settings) {
        // A null or empty list is ignored. This leaves the presenter's settings and the view as
        // they were, and keeps the adapter from calling get(0) on an empty list.
        if (settings == null || settings.size() == 0) {
            return;
        }

        // Only the first entry is kept. It is what onAlertSelected later passes to the picker.
        presenter.settings = settings.get(0);
        presenter.view.showAlerts(settings);
    }

    @Override
    public void onError(Throwable e) {
        // Load errors are shown through the logger.
        presenter.logger.showError(e);
    }
}
