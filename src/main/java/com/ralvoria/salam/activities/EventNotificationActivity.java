/*
 * Lets the user pick an event, an alarm option and a ringtone on three spinners, then saves alarms
 * for that choice in the background. onCreate reads the starting event, indices and analytics keys
 * from the launching intent. It then builds the option lists, fills the spinners and only
 * afterwards attaches listeners. The listeners keep eventName, alarmIndex and ringIndex current,
 * and the set menu item runs AlarmAsync, which reads those three fields. A MediaPlayer lives from
 * onResume to onPause and previews a ringtone whenever the sound selection changes after the first
 * one.
 */
package com.ralvoria.salam.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.AlarmEventScheduler;
import com.ralvoria.salam.R;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.fragments.MainFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.RingtoneUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EventNotificationActivity extends BaseAnalyticsActivity {
    @Bind(R.id.eventsSpn) Spinner eventsSpn;
    @Bind(R.id.textView) TextView textView;
    @Bind(R.id.alarmsSpn) Spinner alarmsSpn;
    @Bind(R.id.ringtonesSpn) Spinner ringtonesSpn;

    private List<String> ringtoneNames;
    private List<RingtoneUtil.Sound> ringtones;
    private PrayerNotificationsActivity.SpinnerSimpleAdapterOther soundsAdapter;

    private List<String> alarmNames;
    private PrayerNotificationsActivity.SpinnerSimpleAdapterOther alarmsAdapter;

    private ArrayList<String> listOfEvents;

    private PrayerNotificationsActivity.SpinnerSimpleAdapterOther eventsAdapter;

    private ProgressDialog pd;
    private String eventName;
    private Profile profile;
    private AlarmAsync alarmAsync;
    private boolean isFromSettings;
    /**
     * Stays true until the ringtone spinner reports its first selection, which follows the
     * selection set in initGui rather than a user choice, so no preview plays for it.
     */
    private boolean firstTime;
    private String actionName;
    private String categoryName;
    private AnalyticsUtil analytics;

    /**
     * Created in onResume, then released and set to null in onPause.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Indices into alarmNames and ringtones; both start from the intent (default 0) and then
     * follow spinner selections.
     */
    private int alarmIndex;
    private int ringIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_event_notifications);
        ButterKnife.bind(this);
        profile = Profile.getInstance(this);
        pd = new ProgressDialog(this);
        pd.setMessage(getResources().getString(R.string.update_profile) + "...");
        firstTime=true;
        alarmAsync = new AlarmAsync();

        Intent intent = getIntent();

        /*----------------------------------------	Analytics properties ---------------------------------------*/
        analytics=AnalyticsUtil.Instance(this);
        // The events extra is deduplicated first, so the spinner shows each event once and indexOf
        // in initGui finds a single position.
        listOfEvents = (ArrayList) removeDuplicatesList((ArrayList<String>) getIntent().getSerializableExtra("listOfEvents"));
        eventName = intent.getStringExtra("name");
        alarmIndex = intent.getIntExtra("alarmIndex", 0);
        ringIndex = intent.getIntExtra("ringIndex", 0);
        // Missing category or action keys fall back to Unknown.
        categoryName = intent.getExtras().getString("CATEGORY_NAME_KEY","Unknown");
        actionName = intent.getExtras().getString("ACTION_NAME_KEY","Unknown");
        // A missing navigation flag counts as coming from settings. The flag picks the analytics
        // shape used throughout: either the detail goes in the label argument, or it is appended
        // to the action and the label is none.
        isFromSettings = intent.getBooleanExtra("NAVIGATION_NAME_KEY",true);

        // Back button Click
        if(isFromSettings)
            backBtnAnalyticsProperty(categoryName,actionName,"Back Button",null);
        else
            backBtnAnalyticsProperty(categoryName,actionName + "Back Button","none",null);

        provideToolbar(getString(R.string.events),true);

        // Passing false adds no leading empty entry, so alarmIndex lines up directly with the
        // resource array.
        alarmNames = getAlarmNames(false);

        // ringtoneNames is derived from ringtones, so both lists share indices; the ringtone
        // listener relies on this when it looks up a Uri by position.
        ringtones = RingtoneUtil.getEventRingtones(false);
        ringtoneNames = RingtoneUtil.getRingtoneNames(this.ringtones);
        // initGui runs before setActions, so the adapters exist by the time a listener reads
        // eventsAdapter.
        initGui();
        setActions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh player is needed each time because onPause releases the previous one.
        mediaPlayer = new MediaPlayer();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Exceptions from stop are ignored, and the player is always released.
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        }
        catch (Exception e){}
        finally {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_btn, menu);

        // Reuses the generic text button menu and relabels its button as set alarm.
        menu.findItem(R.id.setBtn).setTitle(R.string.set_alarm);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.settingsBtn).setVisible(false);
        menu.findItem(R.id.main_btnFeedback).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.setBtn:
                // An AsyncTask instance can execute only once, so the PENDING check keeps repeated
                // taps from starting it again while it runs or after it has finished.
                if (alarmAsync.getStatus() == AsyncTask.Status.PENDING) {
                    alarmAsync.execute();
                }
                break;
            case R.id.btnFeedback:
                Intent i;
                // Logs the feedback opening under the current tab category and passes the same
                // category on to FeedbackActivity.
                analytics.logEvent(MainFragment.currentTabbarOpenedActionsFeedback,"none","none",null);
                i = new Intent(this, FeedbackActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("CATEGORY_NAME_KEY",MainFragment.currentTabbarOpenedActionsFeedback);
                i.putExtras(bundle);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void setActions() {
        eventsSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int eventIndx, long id) {
                // The name is read from the adapter at the chosen position, so it is always one of
                // the deduplicated listOfEvents values.
                eventName = eventsAdapter.getItem(eventIndx);

                if(isFromSettings)
                    analytics.logEvent(categoryName,actionName, String.format("Events Row clicks: %s", eventName),null);
                else{
                    analytics.logEvent(categoryName,actionName + String.format("Events Row clicks: %s", eventName), "none", null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        alarmsSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int alarmIndx, long id) {
                alarmIndex = alarmIndx;

                if(isFromSettings)
                    analytics.logEvent(categoryName,actionName,"Alarms- Row clicks",null);
                else{
                    analytics.logEvent(categoryName,actionName+"Alarms- Row clicks", "none", null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ringtonesSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int ringtoneIndx, long id) {
                ringIndex = ringtoneIndx;
                if(!firstTime){
                    // Stops any preview still playing and resets the player so that setDataSource
                    // can be called again.
                    if(mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    Uri ringtoneUri = ringtones.get(ringtoneIndx).getUri();
                    // A sound without a Uri is selected silently, and its index is still stored.
                    if (ringtoneUri != null) {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try {
                            mediaPlayer.setDataSource(EventNotificationActivity.this,ringtoneUri);
                            // prepare is synchronous, so start can follow at once; an IOException
                            // just leaves this sound unplayed.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }else{
                    firstTime = false;
                }

                if(isFromSettings)
                    analytics.logEvent(categoryName,actionName,"Sounds- Row clicks", null);
                else{
                    analytics.logEvent(categoryName,actionName+"Sounds- Row clicks", "none", null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the alarm option labels from the string array resource. With allSelected true an
     * empty entry comes first and shifts every other index by one.
     */
    private List<String> getAlarmNames(boolean allSelected) {
        List<String> alarmNames = new ArrayList<>();
        String alarms[] = getResources().getStringArray(R.array.eventNotificationsFrg_alarmNames);
        if (allSelected) {
            alarmNames.add("");
        }
        for (int i = 0; i < alarms.length; i++) {
            alarmNames.add(alarms[i]);

        }
        return alarmNames;
    }

    private void initGui() {
        int position = listOfEvents.indexOf(eventName);
        eventsAdapter=new PrayerNotificationsActivity.SpinnerSimpleAdapterOther(this,
                R.layout.frg_prayers_notification_spinner_item,
                listOfEvents);
        eventsAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        eventsSpn.setAdapter(eventsAdapter);
        eventsSpn.setSelection(position);

        alarmsAdapter=new PrayerNotificationsActivity.SpinnerSimpleAdapterOther(this,
                R.layout.frg_prayers_notification_spinner_item,
                alarmNames);
        alarmsAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        alarmsSpn.setAdapter(alarmsAdapter);
        alarmsSpn.setSelection(alarmIndex);

        soundsAdapter=new PrayerNotificationsActivity.SpinnerSimpleAdapterOther(this,
                R.layout.frg_prayers_notification_spinner_item,
                ringtoneNames);
        soundsAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        ringtonesSpn.setAdapter(soundsAdapter);
        ringtonesSpn.setSelection(ringIndex);
    }

    /**
     * LinkedHashSet keeps the first occurrence of each string in its original order, e.g. [A, B,
     * A, C] becomes [A, B, C].
     */
    private ArrayList<String> removeDuplicatesList(ArrayList<String> list) {
        // Store unique items in result.
        Set<String> stringsSet = new LinkedHashSet<>();
        for (String string : list) {
            stringsSet.add(string);
        }

        return new ArrayList<>(stringsSet);
    }

    /**
     * Logs the back press in the same two shapes as the other events, then closes with the reverse
     * of the forward slide animation.
     */
    @Override
    public void onBackPressed() {
        if(isFromSettings)
            analytics.logEvent(categoryName,actionName,"Back Button",null);
        else
            analytics.logEvent(categoryName,actionName + "Back Button", "none",null);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Saves alarms for the current eventName, alarmIndex and ringIndex on a background thread,
     * then closes the screen.
     */
    public class AlarmAsync extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            // The dialog was built in onCreate with the update profile message.
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread and reads eventName, alarmIndex and ringIndex as the
            // spinners last left them.
            AlarmEventScheduler alarmEventScheduler = new AlarmEventScheduler(profile, EventNotificationActivity.this);
            alarmEventScheduler.setAlarmsForName(eventName, alarmIndex, ringIndex);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog is dismissed before finish so it is not left attached to the closing
            // activity.
            if (pd.isShowing()) {
                pd.dismiss();
            }
            finish();
        }
    }
}
