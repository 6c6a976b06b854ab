/*
 * Turns loaded events into the array of years for the events screen. Each event's start date is
 * parsed and its year collected, then the list is sorted numerically and passed to the original
 * callback. Errors pass straight through, and an empty event list yields an empty array.
 */
package com.ralvoria.salam.presentation.time.events;

import com.ralvoria.salam.framework.data.local.Event;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.format.DateTimeFormat;

class YearsCallback extends DisposableSingleObserver<List<Event>> {
    final DisposableSingleObserver callback;
    final YearsRepository owner;

    YearsCallback(YearsRepository repository, DisposableSingleObserver originalCallback) {
        this.owner = repository;
        this.callback = originalCallback;
    }

    @Override
    public void onSuccess(List<Event> data) {
        List<String> yearsList = new ArrayList<>();

        // Collect the event years, skipping a year equal to the previous one
        for (int i = 0; i < data.size(); i++) {
            // Start dates must match yyyy-MM-dd HH:mm:ss, or parseDateTime throws
            // IllegalArgumentException out of onSuccess.
            org.joda.time.format.DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            org.joda.time.base.AbstractDateTime event_dt = new org.joda.time.DateTime(dtf.parseDateTime(data.get(i).getCe_start_date()));

            // A year is skipped only when it equals the last year added, so dates in 2020, 2020
            // and 2021 give 2020 and 2021.
            if (yearsList.size() > 0) {
                if (event_dt.getYear() != Integer.valueOf(yearsList.get(yearsList.size() - 1)).intValue()) {
                    yearsList.add(String.valueOf(event_dt.getYear()));
                }
            } else {
                yearsList.add(String.valueOf(event_dt.getYear()));
            }

        }
        // Years are compared as integers, not strings, so 999 sorts before 2020.
        Collections.sort(yearsList, (t1, t2) ->
                Integer.compare(Integer.valueOf(t1), Integer.valueOf(t2)));
        String[] arr = yearsList.toArray(new String[yearsList.size()]);
        callback.onSuccess(arr);
    }

    @Override
    public void onError(Throwable t) {
        callback.onError(t);
    }
}
