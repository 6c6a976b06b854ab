package com.ralvoria.salam.presentation.time.events;

import com.ralvoria.salam.framework.data.local.Event;

import d.b.e.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.e.a_2;

/**
 * Reduces the loaded events to an ascending array of year strings for the original callback, and
 * forwards errors to it unchanged.
 */
class YearsCallback extends c_2<List<Event>> {
    final c_2 callback;
    final YearsRepository owner;

    YearsCallback(YearsRepository repository, c_2 originalCallback) {
        this.owner = repository;
        this.callback = originalCallback;
    }

    @Override
    public void onSuccess(List<Event> data) {
        // An empty event list gives an empty array, which EventsFragment ignores.
        List<String> yearsList = new ArrayList<>();

        // Collect the event years, skipping a year equal to the previous one
        for (int i = 0; i < data.size(); i++) {
            org.joda.time.e.b_2 dtf = a_2.a("yyyy-MM-dd HH:mm:ss");
            org.joda.time.a.a_2 event_dt = new org.joda.time.b_2(dtf.a(data.get(i).getCe_start_date()));

            // A year is added only when it differs from the last one added. For example, 2021,
            // 2020, 2020 gives [2021, 2020], which is sorted below.
            if (yearsList.size() > 0) {
                if (event_dt.w() != Integer.valueOf(yearsList.get(yearsList.size() - 1)).intValue()) {
                    yearsList.add(String.valueOf(event_dt.w()));
                }
            } else {
                yearsList.add(String.valueOf(event_dt.w()));
            }

        }
        // The compare is numeric, not textual, so "999" sorts before "2020".
        Collections.sort(yearsList, (t1, t2) ->
                Integer.compare(Integer.valueOf(t1), Integer.valueOf(t2)));
        String[] arr = yearsList.toArray(new String[yearsList.size()]);
        callback.onSuccess(arr);
    }

    @Override
    public void a(Throwable t) {
        callback.a(t);
    }
}
