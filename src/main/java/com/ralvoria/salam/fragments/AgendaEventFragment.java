/*
 * Shows one day's events in a RecyclerView, ordered by each event's time detail, and opens a
 * details screen for a tapped event. The events arrive as a serializable list in the argument
 * bundle and are sorted in place in onCreateView. The same list backs both the adapter and the
 * click handler, so a row position indexes straight into it.
 */
package com.ralvoria.salam.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.AdminDetailsActivity;
import com.ralvoria.salam.adapters.AgendaDayAdapter;
import com.ralvoria.salam.data.adminModel.Detail;
import com.ralvoria.salam.data.adminModel.Event;
import com.ralvoria.salam.util.AnalyticsUtil;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

public class AgendaEventFragment extends Fragment implements AgendaDayAdapter.OnClickInterface{

    @Bind(R.id.agendaDayList)
    RecyclerView agendaDayRecycler;

    private AnalyticsUtil analytics;

    private DateTime dateAgenda;
    private ArrayList<Event> eventList;
    private ArrayList<Event> emptyList = new ArrayList<>();

    public static String EVENTS_KEY = "EVENT_KEY";
    /**
     * Parses times of the form HH:mm, such as "09:30"; the sort comparator uses it.
     */
    private SimpleDateFormat fmt;

    public AgendaEventFragment() {
    }

    public static AgendaEventFragment newInstance(ArrayList<Event> eventList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EVENTS_KEY, eventList);
        AgendaEventFragment agendaEventFragment = new AgendaEventFragment();
        agendaEventFragment.setArguments(bundle);
        return agendaEventFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.agenda_day_fragment_layout, container, false);
        ButterKnife.bind(this, v);
        eventList = (ArrayList<Event>) getArguments().getSerializable(EVENTS_KEY);
        analytics = AnalyticsUtil.Instance(getActivity());
        fmt = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Sort events by their "time" detail, treating a missing time as 00:00
        try {
            // If eventList is null the sort throws and the exception is logged below; the null
            // check after it then leaves the list without an adapter.
            Collections.sort(eventList, new Comparator<Event>() {
                @Override
                public int compare(Event event, Event t1) {
                    Date date1 = null;
                    Date date2 = null;
                    try {
                        // The last detail named "time" (in any case) wins, because the loop does
                        // not stop at a match. parse with a ParsePosition returns null instead of
                        // throwing on bad text, so an unparsable time also falls back to 00:00.
                        for (Detail detail : event.getDetails().getList()) {
                            if (detail.getName().equalsIgnoreCase("time"))
                                date1 = fmt.parse(detail.getValue(), new ParsePosition(0));
                        }
                        if (date1 == null)
                            date1 = fmt.parse("00:00");
                        for (Detail detail : t1.getDetails().getList()) {
                            if (detail.getName().equalsIgnoreCase("time"))
                                date2 = fmt.parse(detail.getValue(), new ParsePosition(0));
                        }
                        if (date2 == null)
                            date2 = fmt.parse("00:00");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // Example: an event at "09:30" sorts after one with no time, which counts as
                    // 00:00.
                    return date1.compareTo(date2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (eventList != null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            AgendaDayAdapter agendaDayAdapter = new AgendaDayAdapter(eventList, this, getActivity());
            agendaDayRecycler.setLayoutManager(linearLayoutManager);
            agendaDayRecycler.setAdapter(agendaDayAdapter);
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recycler field so the fragment keeps no reference to a destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClicked(int position) {
        startAdminDetailsActivity(position);
    }

    /**
     * position must index eventList, which matches the adapter rows because both use the same
     * sorted list; the event's details and title go to AdminDetailsActivity as extras.
     */
    public void startAdminDetailsActivity(int position){
        analytics.logEvent("Dome Tours section", "Agenda details tapped", "none", null);
        Intent intent = new Intent(getActivity(), AdminDetailsActivity.class);
        intent.putExtra(AdminDetailsActivity.DETAILS_KEY, eventList.get(position).getDetails());
        intent.putExtra(AdminDetailsActivity.TOOLBAR_TITLE, eventList.get(position).getTitle());
        startActivity(intent);
        // The slide animation applies to the transition just started, so it must come after
        // startActivity.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
