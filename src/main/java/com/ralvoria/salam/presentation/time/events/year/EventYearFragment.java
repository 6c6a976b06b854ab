/*
 * Shows one year's events as an upcoming list and a past list, with pull-to-refresh and an
 * empty-year notice. The year string comes from the arguments set by newInstance. onViewCreated
 * reads it and asks the presenter to load events, and the presenter answers through the
 * EventYearView callbacks such as showYear, showYearEvents, showPastEvents, showEmptyYear and
 * hideLoading. The fragment is also the listener of each EventsAdapter it creates, sending row
 * clicks to navigation and settings loads to the presenter.
 */
package com.ralvoria.salam.presentation.time.events.year;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.BaseFragment;
import com.ralvoria.salam.presentation.common.utils.AppUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class EventYearFragment extends BaseFragment implements EventYearView, EventsAdapter.EventClickListener {

  @BindView(R.id.upcommingEventsTitle)
  TextView upcommingEventsTitle;
  @BindView(R.id.swipeRefresh)
  SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.upcommingEventsList)
  RecyclerView upcommingEventsList;
  @BindView(R.id.pastEventsTitle)
  TextView pastEventsTitle;
  @BindView(R.id.pastEventsList)
  RecyclerView pastEventsList;
  @BindView(R.id.noEventNotificationContainer)
  ConstraintLayout noEventNotificationContainer;
  @BindView(R.id.noEventNotificationText)
  TextView noEventNotificationText;
  /**
   * Empty until onViewCreated copies it from the arguments; the refresh listener reads it at the
   * time of each pull.
   */
  private String year = "";
  @Inject
  EventYearPresenter presenter;

  private void setupSwipeRefresh() {
    swipeRefresh.setOnRefreshListener(() -> {
      presenter.checkYearEvents(year);
    });
    swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
    // The user must drag 300 pixels before a refresh starts.
    swipeRefresh.setDistanceToTriggerSync(300);
  }

  public static EventYearFragment newInstance(String jsonYear) {

    Bundle args = new Bundle();
    EventYearFragment fragment = new EventYearFragment();
    // Stored under "year", the key onViewCreated reads back.
    args.putString("year", jsonYear);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onEventClicked(Event event) {
    // Opens the details screen first, then passes the event's parent_event to the presenter.
    navigator.openEventDetails(getContext(), event, false);
    presenter.loadEventDetails(event.parent_event);
  }

  @Override
  public void logEventView(Event event) {
    analytics.logEventView(event.title);
  }

  @Override
  public void showEventList() {
    noEventNotificationContainer.setVisibility(View.GONE);
  }

  @Override
  public void showPastEvents(List<Event> events) {
    pastEventsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    EventsAdapter adapter = new EventsAdapter(EventsAdapter.EventListType.PAST, events);
    adapter.setListener(this);
    pastEventsList.setAdapter(adapter);
  }

  @Override
  public void showEmptyYear(String year) {
    // getResources throws when the fragment is not attached to an activity, so the notice is
    // skipped then.
    if (getActivity() != null) {
      noEventNotificationContainer.setVisibility(View.VISIBLE);
      noEventNotificationText.setText(getResources().getString(R.string.no_events_info, AppUtils.toLocalDigits(year)));
    }
  }

  @Override
  public void showYear(String year) {
    // year must parse as an int, or Integer.parseInt throws NumberFormatException.
    upcommingEventsTitle.setText(String.format(Locale.getDefault(), getString(R.string.upcoming_events), Integer.parseInt(year)));
  }

  @Override
  public void hideLoading() {
    swipeRefresh.setRefreshing(false);
  }

  @Override
  public void onSyncUpdateRequired() {

  }

  @Override
  public void showYearEvents(List<Event> events) {
    // Each call builds a fresh adapter with this fragment as listener, replacing the list's
    // previous one.
    upcommingEventsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    EventsAdapter adapter = new EventsAdapter(EventsAdapter.EventListType.UPCOMING, events);
    adapter.setListener(this);
    upcommingEventsList.setAdapter(adapter);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_event_year, container, false);
    ButterKnife.bind(this, rootView);
    setupSwipeRefresh();
    return rootView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The presenter is told only after the fragment's own onDestroy has run.
    presenter.onDestroy();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getArguments() != null) {
      year = getArguments().getString("year");
    }
    // Generic title shown until showYear replaces it with a concrete year.
    upcommingEventsTitle.setText(String.format(Locale.getDefault(), getString(R.string.upcoming_events_this_year)));
    presenter.loadEvents(year);

  }

  @Override
  public void loadEventSettings(String parentEventId, io.reactivex.subscribers.DisposableSubscriber<List<EventSettings>> callback) {
    // Adapter rows reach the presenter through here; the fragment adds nothing.
    presenter.loadEventSettings(parentEventId, callback);
  }


}
