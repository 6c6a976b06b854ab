package com.ralvoria.salam.presentation.time.events.year;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;

import d.b.e.c_2;
import d.b.i.a_2;

import java.util.List;

/**
 * Event queries for the year screen. Results are delivered through callbacks.
 */
public interface EventYearRepository {

  void getEvent(String id, c_2<Event> loadEventByIdCallback);

  void getEventSettings(String id, a_2<List<EventSettings>> loadEventSettingsByParentIdCallback);

  void getUpcomingEvents(String year, c_2<List<Event>> loadFutureEventsByYearCallback);

  void getPastEvents(String year, c_2<List<Event>> loadPastEventsByYearCallback);

  /**
   * Unlike the others, this takes no year and reports through an observer.
   */
  void loadAllEvents(BaseObserver<List<Event>> observer);
}
