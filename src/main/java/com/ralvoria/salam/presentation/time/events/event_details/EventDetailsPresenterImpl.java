/*
 * Presents the details of one event: it loads the event's settings on create, ticks a countdown on
 * the main thread while resumed, and shifts, reschedules and saves the event's dates. The view,
 * repository and logger come in through the constructor, while the event is supplied later through
 * setEvent. eventSettings is shared state: the countdown, the date shift and the calendar toggle
 * all read it. The call order this class relies on is setEvent, then onCreate, then onResume, then
 * stopCountdown.
 */
package com.ralvoria.salam.presentation.time.events.event_details;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;

import app.prayer.api.MessageCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class EventDetailsPresenterImpl implements EventDetailsPresenter {

    EventDetailsView view;
    EventDetailsRepository repository;
    Event event;
    EventSettings eventSettings;
    MessageCallback logger;
    io.reactivex.subscribers.DisposableSubscriber<List<EventSettings>> alertsSubscriber;
    Disposable disposable;
    private DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");


    public EventDetailsPresenterImpl(EventDetailsView view, EventDetailsRepository repository, MessageCallback logger) {
        this.view = view;
        this.repository = repository;
        this.logger = logger;
    }

    @Override
    public void onCreate() {
        alertsSubscriber = new LoadSettingsObserver(this);
        // The event must already be set through setEvent, because its parent event id is read here
        // to pick which settings to load.
        repository.loadSettings(event.getParent_event(), alertsSubscriber);
        view.showEventDetails();
    }

    @Override
    public void onResume() {
        // Refresh the countdown once a second
        disposable = io.reactivex.Observable
                .interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The field is copied to a local once, so the null check and the use below see
                    // the same reference during this tick.
                    EventSettings settings = eventSettings;
                    if (settings != null) {
                        view.updateCountdown(settings);
                    } else {
                        view.showCountdown();
                    }

                });
    }

    @Override
    public void setEvent(Event event) {
        this.event = event;
    }

    @Override
    public void stopCountdown() {
        // This disposes the subscription that onResume stored, so onResume must have run first.
        disposable.dispose();
    }


    @Override
    public void onAlertClick() {
        view.openEventAlerts();
    }

    @Override
    public void adjustDuration(int interval) {
        // Both dates are parsed and written back with the same pattern. For example, a start at
        // "... 10:00:00" with interval 2 becomes the same time two days later, and a negative
        // interval moves it earlier.
        String newStartDate = dateFormatter.parseDateTime(eventSettings.getCe_start_date()).plusDays(interval).toString(dateFormatter);
        String newEndDate = null;

        // An end date that is null stays null, so only the start moves in that case.
        if (eventSettings.getCe_end_date() != null) {
            newEndDate = dateFormatter.parseDateTime(eventSettings.getCe_end_date()).plusDays(interval).toString(dateFormatter);
        }

        eventSettings.setCe_start_date(newStartDate);
        eventSettings.setCe_end_date(newEndDate);

        // The alarm is scheduled once eventSettings holds the new dates.
        repository.scheduleAlarm(eventSettings);

        //Update repository
        repository.updateSettings(eventSettings, new CountdownObserver(this));
    }

    @Override
    public void onNavigationClick() {
        view.goBack();
    }


    @Override
    public void onCalendarToggled(boolean isActive) {
        // When requestPermission returns true, the calendar is left untouched and this method
        // returns at once.
        if (view.requestPermission()) {
            return;
        }

        if (isActive) {
            view.insertCalendarEvent(eventSettings);
        } else {
            view.deleteCalendarEvent(eventSettings);
        }
    }


    @Override
    public void onSettingsUpdated(EventSettings settings) {
        // The update result is ignored, because the callback passed here is an EmptyCallback.
        repository.updateSettings(settings, new EmptyCallback());
    }

}
