/*
 * Checks whether any events exist before the per-year lists are loaded. It hides loading in both
 * outcomes and starts fetchEventsForYear only when the list has entries.
 */
package com.ralvoria.salam.presentation.time.events.year;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Event;

import java.util.List;

class YearCheckObserver extends BaseObserver<List<Event>> {
    final EventYearPresenterImpl presenter;
    final String year;

    YearCheckObserver(EventYearPresenterImpl eventYearPresenterImpl, String year) {
        this.presenter = eventYearPresenterImpl;
        this.year = year;
    }

    @Override
    public void onNext(
            List<Event> events) {
        presenter.view.hideLoading();
        // A null or empty list loads nothing further and leaves the view with loading hidden.
        if (events != null && events.size() != 0) {
            presenter.fetchEventsForYear(year);
        }
    }

    @Override
    public void onError(
            Throwable e) {
        presenter.view.hideLoading();
        presenter.errorHandler.showError(e);
    }
}
