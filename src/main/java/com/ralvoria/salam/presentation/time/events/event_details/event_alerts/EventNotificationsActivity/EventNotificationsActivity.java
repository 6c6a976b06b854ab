/*
 * Shows the sound choices for one event alert and hands every user action to the presenter.
 * createIntent packs the event settings, wrapped with Parceler, and an alert index into the
 * Intent; onCreate unwraps them and calls presenter.loadSettings, which calls back showSounds to
 * fill the list. A row tap goes to presenter.onSoundSelected. Both the toolbar up arrow and the
 * back button go to presenter.dismiss, which ends by calling close.
 */
package com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.Options;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.framework.data.prayer.Sound;
import com.ralvoria.salam.presentation.BaseActivity;
import com.ralvoria.salam.presentation.time.common.RingtoneNotificationsAdapter;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class EventNotificationsActivity extends BaseActivity implements EventNotificationsView {

    /**
     * Extra keys shared by createIntent and onCreate; both sides must use the same key or the
     * lookup finds nothing.
     */
    private static String EXTRA_EVENT_INDEX = "EVENT_INDEX";
    private static String EXTRA_EVENT = "EVENT";

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.prayerSoundsList)
    RecyclerView eventSoundsList;

    @Inject
    EventNotificationsPresenter presenter;

    private RingtoneNotificationsAdapter soundsAdapter;

    public static Intent createIntent(Context context, EventSettings event, int eventIndex) {
        Intent intent = new Intent(context, EventNotificationsActivity.class);
        intent.putExtra(EXTRA_EVENT_INDEX, eventIndex);
        intent.putExtra(EXTRA_EVENT, Parcels.wrap(event));
        return intent;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.alert_sound));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up navigation goes through the presenter rather than finishing directly, so the
        // presenter can log a changed sound before close runs.
        toolbar.setNavigationOnClickListener(view -> presenter.dismiss());
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the activity only finishes when the presenter calls
        // close.
        presenter.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer_notifications);
        ButterKnife.bind(this);
        setupToolbar();

        // If the index extra is absent, index 1 is used.
        presenter.loadSettings((EventSettings) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_EVENT)), getIntent().getIntExtra(EXTRA_EVENT_INDEX, 1));


    }

    @Override
    public void showSounds(List<Sound> sounds, int selectedPrayerSound) {
        soundsAdapter = new RingtoneNotificationsAdapter(sounds, selectedPrayerSound, null);
        soundsAdapter.setListener((position, lastCheck) -> {
            presenter.onSoundSelected(position, lastCheck);
        });
        eventSoundsList.setLayoutManager(new LinearLayoutManager(this));
        eventSoundsList.setAdapter(soundsAdapter);
    }

    @Override
    public void logAlertSound(String title, boolean hasCustomSound, int eventIndex) {
        // eventIndex picks an entry of Options.alertTimings, so it must be a valid index into that
        // list.
        analytics.logAlertSound(title, hasCustomSound, Options.alertTimings.get(eventIndex));
    }
}
