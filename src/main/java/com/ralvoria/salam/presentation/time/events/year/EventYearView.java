/*
 * Display operations the presenter's observers call: year labels, the empty-year state, upcoming
 * and past lists, logging an event view and hiding the loading indicator.
 */
package com.ralvoria.salam.presentation.time.events.year;

import com.ralvoria.salam.framework.data.local.Event;

import java.util.List;

interface EventYearView {

    void showEmptyYear(String year);

    void showPastEvents(List<Event> events);

    void logEventView(Event event);

    void showYear(String year);

    void showYearEvents(List<Event> events);

    void showEventList();

    void hideLoading();
}
