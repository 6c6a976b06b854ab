/*
 * Fills one event row with its Gregorian date text and, for upcoming lists, keeps a countdown to
 * the event start that ticks every second. Each onNext takes the start and end date strings from
 * the first EventSettings entry, or from the adapter's event at this position when the list is
 * empty. It parses them with the adapter's dateTimeFormatter, prints them with shortDateFormatter
 * and converts the digits with AppUtils.toLocalDigits. The countdown subscription is stored in
 * adapter.disposables at this position, so a later onNext for the same row replaces the earlier
 * timer. Every value it reads (events, listener, type, context, formatters, disposables) belongs
 * to the adapter.
 */
package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

class EventSettingsObserver extends DisposableSubscriber<List<EventSettings>> {

    /**
     * The holder and position are fixed when the observer is built, so every onNext writes into
     * this row and reads adapter.events at this index.
     */
    final EventsAdapter.ViewHolder holder;
    final EventsAdapter adapter;
    final int position;

    EventSettingsObserver(EventsAdapter eventsAdapter,
                          EventsAdapter.ViewHolder holder, int position) {
        this.adapter = eventsAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onNext(List<EventSettings> settingsList) {

        final DateTime startDateTime;
        // Only the first settings entry is used. An empty list falls back to adapter.events, so
        // position must still be a valid index into that list.
        if (settingsList.size() != 0) {

            EventSettings eventSettings = settingsList.get(0);
            // startDateTime is final so the countdown lambda below can capture it. Both branches
            // assign it.
            startDateTime = new DateTime(adapter.dateTimeFormatter.parseDateTime(eventSettings.getCe_start_date()));
            // With an end date the text comes from event_dates_string, which gets the start and
            // end short dates. Without one, only the start date is shown.
            if (eventSettings.getCe_end_date() != null) {
                DateTime endDateTime = new DateTime(adapter.dateTimeFormatter.parseDateTime(eventSettings.getCe_end_date()));
                holder.gregorianDate.setText(
                        AppUtils.toLocalDigits(adapter.context.getString(R.string.event_dates_string,
                        adapter.shortDateFormatter.print(startDateTime),
                        adapter.shortDateFormatter.print(endDateTime))));
            } else {
                holder.gregorianDate.setText(
                        AppUtils.toLocalDigits(adapter.shortDateFormatter.print(startDateTime)));
            }

        } else {
            startDateTime = new DateTime(adapter.dateTimeFormatter.parseDateTime(adapter.events.get(position).getCe_start_date()));
            if (adapter.events.get(position).getCe_end_date() != null) {
                DateTime endDateTime = new DateTime(adapter.dateTimeFormatter.parseDateTime(adapter.events.get(position).getCe_end_date()));
                holder.gregorianDate.setText(
                        AppUtils.toLocalDigits(adapter.context.getString(R.string.event_dates_string,
                        adapter.shortDateFormatter.print(startDateTime),
                        adapter.shortDateFormatter.print(endDateTime))));
            } else {
                holder.gregorianDate.setText(
                        AppUtils.toLocalDigits(adapter.shortDateFormatter.print(startDateTime)));
            }
        }

        // The click listener is attached only when a listener exists. A click forwards the event
        // at this position only for UPCOMING lists; for any other type it does nothing.
        if (adapter.listener != null) {
            holder.cardLayout.setOnClickListener(view -> {
                if (adapter.type == EventsAdapter.EventListType.UPCOMING) {
                    adapter.listener.onEventClicked(adapter.events.get(position));
                }
            });
        }

        // The time zone label and the countdown apply only to UPCOMING lists. Other list types
        // show just the date text.
        if (adapter.type == EventsAdapter.EventListType.UPCOMING) {
            holder.timeZone.setText(TimeZone.getDefault()
                    .getDisplayName(Locale.getDefault()));
            // Any earlier entry at this position is passed to dispose() and cleared before replacement.
            // The size check guards only the get; set needs disposables to already hold this
            // position, or it throws IndexOutOfBoundsException.
            if (adapter.disposables.size() > position &&
                    adapter.disposables.get(position) != null) {
                adapter.disposables.get(position).dispose();
                adapter.disposables.set(position, null);
            }
            // Countdown to the event start, refreshed every second
            adapter.disposables.set(position, io.reactivex.Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Long>) tick -> {
                        // The first tick fires at once because the initial delay is 0. Integer
                        // division drops the sub-second part. For example, 90061 seconds gives 1
                        // day (90061 / 86400), 1 hour (3661 / 3600), 1 minute (61 / 60) and 1
                        // second (90061 % 60).
                        long diffInSeconds = (startDateTime.getMillis() - new Date().getTime()) / 1000;

                        // Once the start time is reached or has passed, the difference is zero or
                        // negative. All four fields then show a localized zero and do not count
                        // upward.
                        if (diffInSeconds > 0) {
                            long days = diffInSeconds / (24 * 3600);
                            long hours = diffInSeconds % (24 * 3600) / 3600;
                            long minutes = diffInSeconds % 3600 / 60;
                            long seconds = diffInSeconds % 60;
                            Locale.getDefault();
                            holder.daysValue.setText(AppUtils.toLocalDigits(String.valueOf(days)));
                            holder.hoursValue.setText(AppUtils.toLocalDigits(String.valueOf(hours)));
                            holder.minutesValue.setText(AppUtils.toLocalDigits(String.valueOf(minutes)));
                            holder.secondsValue.setText(AppUtils.toLocalDigits(String.valueOf(seconds)));
                        } else {
                            // The localized "0" is used as the format string. It has no format
                            // specifiers, so String.format returns it unchanged.
                            String numberPattern = AppUtils.toLocalDigits("0");
                            holder.daysValue.setText(String.format(Locale.getDefault(),
                                    numberPattern));
                            holder.hoursValue.setText(String.format(Locale.getDefault(),
                                    numberPattern));
                            holder.minutesValue.setText(String.format(Locale.getDefault(),
                                    numberPattern));
                            holder.secondsValue.setText(String.format(Locale.getDefault(),
                                    numberPattern));
                        }
                    }));
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors from the settings stream are ignored, so the row keeps whatever text it already had.
     */
    @Override
    public void onError(Throwable e) {

    }
}
