/*
 * Data access for the year screen. Single events and year lists are delivered once to
 * DisposableSingleObserver callbacks, while event settings go to a DisposableSubscriber that can
 * receive several emissions.
 */
package com.ralvoria.salam.presentation.time.events.year;

import app.network.rx.BaseObserver;

import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public interface EventYearRepository {

  /**
   * The result arrives at the observer passed in; nothing is returned.
   */
  void getEvent(String id, DisposableSingleObserver<Event> loadEventByIdCallback);

  void getEventSettings(String id, DisposableSubscriber<List<EventSettings>> loadEventSettingsByParentIdCallback);

  void getUpcomingEvents(String year, DisposableSingleObserver<List<Event>> loadFutureEventsByYearCallback);

  void getPastEvents(String year, DisposableSingleObserver<List<Event>> loadPastEventsByYearCallback);

  void loadAllEvents(BaseObserver<List<Event>> observer);
}
