/*
 * Shows upcoming events in a list grouped under per-year header rows, loaded from
 * SalamApplication.apiClient, and falls back to the event map saved in Profile when the request
 * fails. An online load merges each event with its saved alarm settings, saves the merged map to
 * Profile and reschedules alarms on a background thread. The adapter reads eventsMap to draw each
 * row's bell and to pass alarm settings to EventNotificationActivity on tap. Loads run on view
 * creation, on pull-to-refresh after a first load has ended, and on a RefreshEventEvents bus post
 * while the fragment is resumed.
 */
package com.ralvoria.salam.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.AlarmEventScheduler;
import com.ralvoria.salam.Bus;
import com.ralvoria.salam.R;
import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.activities.EventNotificationActivity;
import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.RefreshEventEvents;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.Utils;
import com.ibm.icu.text.DateFormat;
import com.squareup.otto.Subscribe;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EventsFrg extends Fragment {
    public static final String TAG = "EventsFrg";

    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Parses alarm dates with milliseconds and a numeric zone offset; the result is compared with
     * the current time to drop past events.
     */
    private final DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    @Bind(R.id.progressEvents)
    ProgressBar progressEvents;
    private NumberFormat numberFormat;
    private Locale defaultLocale;
    private Locale currentLocale;
    /**
     * Rows for the adapter, header events mixed with real events; the same instance is cleared and
     * refilled on each load so the adapter built around it sees the new rows after
     * notifyDataSetChanged.
     */
    private ArrayList<Event> listOfEvents;
    private EventAdapter eventAdapter;
    /**
     * Event id to alarm settings for the listed rows; getView and the row click look entries up
     * here by id.
     */
    private LinkedHashMap<String, Event> eventsMap;
    /**
     * Set once a load ends, online or offline; until then a swipe starts no request.
     */
    private boolean eventsLoaded;
    private Profile profile;
    /**
     * Read from Profile once per view; supplies saved alarm settings to online merges and is the
     * whole data source offline.
     */
    private LinkedHashMap<String, Event> oldMap;
    private AnalyticsUtil analytics;

    /**
     * Delivered only between onResume and onPause, because bus registration follows those two
     * methods.
     */
    @Subscribe
    public void refreshEvents(RefreshEventEvents refreshEvent) {
        getAllEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        Bus.getInstance().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        Bus.getInstance().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_events, container, false);
        ButterKnife.bind(this, v);
        profile = Profile.getInstance(getActivity());
        analytics = AnalyticsUtil.Instance(getActivity());
        eventsMap = new LinkedHashMap<>();
        // currentLocale picks each event's localized name, description and date text;
        // defaultLocale, read from the same configuration below, picks year formatting and the
        // calendar.
        currentLocale = getResources().getConfiguration().locale;
        oldMap = profile.getEventMap();
        progressEvents.setVisibility(View.VISIBLE);
        listOfEvents = new ArrayList<>();
        defaultLocale = getResources().getConfiguration().locale;
        numberFormat = NumberFormat.getInstance(defaultLocale);
        swipeRefreshLayout.setColorSchemeResources(R.color.text_tab_selected);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (eventsLoaded) {
                    getAllEvents();
                }
            }
        });
        getAllEvents();
        return v;
    }

    /**
     * "All" first, then the current-language name of each non-header row in list order; two
     * headers and three events give four entries.
     */
    private ArrayList<String> getListOfStringNames() {
        ArrayList<String> map = new ArrayList<>();
        map.add("All");
        for (Event event : listOfEvents) {
            if (event.getSection() == null) {
                String name = event.getLanugageName(currentLocale.getLanguage());
                map.add(name);
            }
        }
        return map;
    }

    /**
     * Success rebuilds rows and alarm map; any RetrofitError hands over to getAllEventsOffline.
     */
    public void getAllEvents() {
        SalamApplication.apiClient.events(profile.getToken(), new Callback<Event[]>() {
            @Override
            public void success(Event[] events, Response response) {
                // The reply can arrive after the fragment is detached, when getResources and the
                // views can no longer be used, so the rebuild is skipped then.
                if (isAdded()) {
                    int i = 0;
                    int year = 0;
                    if (listOfEvents == null)
                        listOfEvents = new ArrayList<>();
                    else
                        listOfEvents.clear();
                    // A new map rather than a cleared one: only future events in this response end
                    // up in the map saved to Profile.
                    eventsMap = new LinkedHashMap<>();
                    for (Event event : events) {
                        DateTime date = formatter.parseDateTime(event.getAlarmDate());
                        // For Arabic the header year comes from the date returned by
                        // Utils.convertGregorianDateToIslamic, otherwise from the Gregorian date;
                        // yearOfDate detects year changes, convertedYear is the shown text.
                        DateFormat dateFormat = DateFormat.getPatternInstance("yyyy", defaultLocale);
                        String convertedYear;
                        int yearOfDate;
                        if (defaultLocale.getLanguage().equals("ar")) {
                            DateTime convertedDate = Utils.convertGregorianDateToIslamic(date);
                            yearOfDate = convertedDate.getYear();
                            convertedYear = dateFormat.format(convertedDate.toDate());
                        } else {
                            convertedYear = dateFormat.format(date.toDate());
                            yearOfDate = date.getYear();
                        }
                        // Past events get neither a row nor an eventsMap entry, and do not advance
                        // i.
                        if (date.getMillis() > System.currentTimeMillis()) {
                            // Headers rely on events arriving in date order: the first kept event
                            // opens a header and sets year, so the next check is false for it;
                            // later a header is added whenever the year changes. Kept events in
                            // years N, N, N+1 give header N, event, event, header N+1, event.
                            if (i == 0) {
                                Event title = new Event(convertedYear + " " + getResources().getString(R.string.eventsFrg_sectionTitle));
                                year = yearOfDate;
                                listOfEvents.add(title);
                            }
                            if (yearOfDate != year) {
                                Event title = new Event(convertedYear + " " + getResources().getString(R.string.eventsFrg_sectionTitle));
                                listOfEvents.add(title);
                                year = yearOfDate;
                            }
                            listOfEvents.add(event);
                            String id = event.getId();
                            // Known ids keep the saved switch state, request code, ring index and
                            // alarm index; languages and alarm date come from the server copy.
                            if (oldMap != null && oldMap.get(id) != null) {
                                Event oldEvent = oldMap.get(id);
                                Event eventToAdd = new Event(event.getId(), oldEvent.isTurnedOn(), oldEvent.getRequestCode(),
                                        oldEvent.getRingIndex(),
                                        oldEvent.getAlarmIndex(),
                                        event.getLanguages(), event.getAlarmDate());
                                eventsMap.put(event.getId(), eventToAdd);
                            } else {
                                // incrementMapReqCodes runs first so the lookup below finds a
                                // request code for the new id; a new event starts switched off
                                // with ring and alarm index 0.
                                profile.incrementMapReqCodes(event.getId());
                                Event eventToAddNew = new Event(event.getId(),
                                        false,
                                        profile.getMapAlarmReqCodes().get(event.getId()),
                                        0,
                                        0,
                                        event.getLanguages(),
                                        event.getAlarmDate());
                                eventsMap.put(event.getId(), eventToAddNew);
                            }
                            i++;
                        }
                    }
                    // The merged map is saved before AlarmAsync starts, and the scheduler is
                    // handed the same profile.
                    profile.setEventMap(eventsMap);
                    new AlarmAsync().execute();
                    if (eventAdapter == null) {
                        eventAdapter = new EventAdapter(getActivity(), R.layout.frg_events_list_item, listOfEvents);
                        listView.setAdapter(eventAdapter);
                    } else {
                        eventAdapter.notifyDataSetChanged();
                    }
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    eventsLoaded = true;
                    progressEvents.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                getAllEventsOffline();
            }
        });
    }

    /**
     * Offline rebuild with the same past-event filter and year headers as the online path,
     * changing no alarm settings and starting no rescheduling. With no saved map it stops the
     * indicators, shows a toast asking to go online and still sets eventsLoaded so a later swipe
     * can retry.
     */
    private void getAllEventsOffline() {
        if (isAdded()) {
            int i = 0;
            int year = 0;
            if (listOfEvents == null)
                listOfEvents = new ArrayList<>();
            else
                listOfEvents.clear();
            // eventsMap now refers to the same map object as oldMap, so rows follow its insertion
            // order and getView reads the saved settings.
            eventsMap = oldMap;
            if (eventsMap != null) {
                for (Event event : eventsMap.values()) {
                    DateTime alarmDate = formatter.parseDateTime(event.getAlarmDate());
                    DateFormat dateFormat = DateFormat.getPatternInstance("yyyy", defaultLocale);
                    String convertedYear;
                    int yearOfDate;
                    if (defaultLocale.getLanguage().equals("ar")) {
                        DateTime convertedDate = Utils.convertGregorianDateToIslamic(alarmDate);
                        yearOfDate = convertedDate.getYear();
                        convertedYear = dateFormat.format(convertedDate.toDate());
                    } else {
                        convertedYear = dateFormat.format(alarmDate.toDate());
                        yearOfDate = alarmDate.getYear();
                    }
                    if (alarmDate.getMillis() > System.currentTimeMillis()) {
                        if (i == 0) {
                            Event title = new Event(convertedYear + " " + getString(R.string.eventsFrg_sectionTitle));
                            year = yearOfDate;
                            listOfEvents.add(title);
                        }
                        if (yearOfDate != year) {
                            Event title = new Event(convertedYear + " " + getString(R.string.eventsFrg_sectionTitle));
                            listOfEvents.add(title);
                            year = yearOfDate;
                        }
                        listOfEvents.add(event);
                        i++;
                    }
                }
                if (eventAdapter == null) {
                    eventAdapter = new EventAdapter(getActivity(), R.layout.frg_events_list_item, listOfEvents);
                    listView.setAdapter(eventAdapter);
                } else {
                    eventAdapter.notifyDataSetChanged();
                }
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                eventsLoaded = true;
                progressEvents.setVisibility(View.GONE);
            } else {
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                progressEvents.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Must go online for getting events for first time", Toast.LENGTH_LONG).show();
                eventsLoaded = true;
            }
        }
    }


    /**
     * Draws each entry of listOfEvents either as a year header or as an event row whose bell shows
     * its alarm state.
     */
    private class EventAdapter extends ArrayAdapter<Event> {


        public EventAdapter(Context context, int resource, ArrayList<Event> objects) {
            super(context, resource, objects);
            // Assigns the enclosing fragment's profile field; the adapter holds no profile of its
            // own.
            profile = Profile.getInstance(context);

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // Rows are recycled: a holder is made and stored as the tag only for a newly inflated
            // view, otherwise it is read back.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.frg_events_list_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final Event event = getItem(position);
            // A non-null section marks a header row. Each branch sets visibility of both
            // rowContainer and eventTitle, plus click listener and background, since a recycled
            // view may last have shown the other kind of row.
            if (event.getSection() == null) {
                holder.rowContainer.setVisibility(View.VISIBLE);
                holder.eventTitle.setVisibility(View.GONE);
                String name = event.getLanugageName(currentLocale.getLanguage());
                holder.eventName.setText(name);

                holder.longDate.setText(event.getLanugageDescrition(currentLocale.getLanguage()));
                holder.shortDate.setText(event.getLanugageDate(currentLocale.getLanguage()));

                // Bell state comes from eventsMap, not the row's Event: switched on with ringIndex
                // 1 shows the silent-active icon, switched on with another ring index a selected
                // normal icon, and a missing or switched-off entry an unselected normal icon.
                if (eventsMap.containsKey(event.getId()) && eventsMap.get(event.getId()).isTurnedOn()
                        && eventsMap.get(event.getId()).getRingIndex() != 1) {
                    holder.bellPicture.setSelected(true);
                    holder.bellPicture.setBackgroundResource(R.drawable.icon_alarm);
                } else if (eventsMap.containsKey(event.getId()) && eventsMap.get(event.getId()).isTurnedOn()
                        && eventsMap.get(event.getId()).getRingIndex() == 1) {
                    holder.bellPicture.setBackgroundResource(R.drawable.icon_alarm_silent_active);

                } else {
                    holder.bellPicture.setBackgroundResource(R.drawable.icon_alarm);
                    holder.bellPicture.setSelected(false);
                }

                holder.rootLayout.setBackground(getResources().getDrawable(R.drawable.settings_btnbgd_none));
                holder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        analytics.logEvent("Prayer Section", "Events button- Row clicks", "none", null);
                        Intent startEventsNotifications;
                        startEventsNotifications = new Intent(getActivity(), EventNotificationActivity.class);
                        startEventsNotifications.putExtra("name", getItem(position).getLanugageName(currentLocale.getLanguage()));
                        // Both load paths give every listed non-header row an eventsMap entry, so
                        // this lookup finds one for rows drawn from the current list.
                        startEventsNotifications.putExtra("alarmIndex", eventsMap.get(getItem(position).getId()).getAlarmIndex());
                        startEventsNotifications.putExtra("ringIndex", eventsMap.get(getItem(position).getId()).getRingIndex());
                        startEventsNotifications.putExtra("listOfEvents", getListOfStringNames());
                        Bundle bundle = new Bundle();
                        bundle.putString("CATEGORY_NAME_KEY", "Prayer Section");
                        bundle.putString("ACTION_NAME_KEY", "Events- Event Notifications- ");

                        startActivity(startEventsNotifications);
                    }
                });
            } else {
                holder.eventTitle.setText(event.getSection());
                holder.eventTitle.setTypeface(SalamApplication.LIGHT);
                // Header rows take no clicks and show no row background.
                holder.rootLayout.setOnClickListener(null);
                holder.rowContainer.setVisibility(View.GONE);
                holder.eventTitle.setVisibility(View.VISIBLE);
                holder.rootLayout.setBackground(null);
            }
            return convertView;
        }
    }

    /**
     * One row's views, bound in the constructor and cached as the row view's tag so recycled rows
     * skip the lookups.
     */
    static class ViewHolder {
        @Bind(R.id.eventName)
        TextView eventName;
        @Bind(R.id.shortDate)
        TextView shortDate;
        @Bind(R.id.longDate)
        TextView longDate;
        @Bind(R.id.bellPicture)
        ImageView bellPicture;
        @Bind(R.id.eventTitle)
        TextView eventTitle;
        @Bind(R.id.rowContainer)
        RelativeLayout rowContainer;
        @Bind(R.id.rootLayout)
        RelativeLayout rootLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Calls AlarmEventScheduler.rescheduleAlarms off the main thread, passing the profile and
     * getActivity() as read on that background thread.
     */
    public class AlarmAsync extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            AlarmEventScheduler alarmEventScheduler = new AlarmEventScheduler(profile, getActivity());
            alarmEventScheduler.rescheduleAlarms();

            return null;
        }
    }

}
