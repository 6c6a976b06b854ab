/*
 * Displays the alert options for one event and forwards user actions to the presenter.
 * createIntent stores the event id and title as extras. onCreate binds the views, sets up the
 * toolbar and passes the id to the presenter. Each onResume asks the presenter to reload, and the
 * presenter calls back into showAlerts, showAlertPicker or close.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class EventAlertsActivity extends BaseActivity implements EventAlertsView {

    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView eventAlertsList;

    @Inject
    EventAlertsPresenter presenter;

    private EventAlertsAdapter adapter;


    /**
     * The "event" and "eventTitle" extra keys must match the keys read in onCreate and
     * setupToolbar.
     */
    public static Intent createIntent(Context context, String event_id, String eventName) {
        Intent intent = new Intent(context, EventAlertsActivity.class);
        intent.putExtra("event", event_id);
        intent.putExtra("eventTitle", eventName);
        return intent;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // The title becomes the event title, a space and the alert string. A missing extra makes
        // the first part read "null".
        toolbarTitle.setText(String.format("%s %s", getIntent().getStringExtra("eventTitle"), getResources().getString(R.string.alert)));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(view -> presenter.onBackPressed());
    }

    @Override
    public void showAlerts(List<EventSettings> alerts) {
        // Each call builds a new adapter, so a reload on resume replaces the list instead of
        // merging into it.
        this.adapter = new EventAlertsAdapter(alerts);
        adapter.setOnAlertClickListener(position -> presenter.onAlertSelected(position));
        eventAlertsList.setLayoutManager(new LinearLayoutManager(this));
        eventAlertsList.setAdapter(adapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_alerts);
        // Views must be bound before setupToolbar, which dereferences toolbar and toolbarTitle.
        ButterKnife.bind(this);
        setupToolbar();
        // The id has to be set before onResume runs, because onResume passes it to the presenter's
        // load.
        presenter.setEventId(getIntent().getStringExtra("event"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void showAlertPicker(EventSettings settings, int position) {
        navigator.openEventNotifications(this, settings, position);
    }

    @Override
    public void close() {
        finish();
    }
}
