package com.ralvoria.salam.fragments;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.AlarmReciever;
import com.ralvoria.salam.R;
import com.ralvoria.salam.activities.SettingsActivity;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.RingtoneUtil;
import com.ralvoria.salam.util.RingtoneUtil.EventsPositions;
import com.ralvoria.salam.util.RingtoneUtil.Sound;
import com.ralvoria.salam.util.TimeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EventNotificationsFrg extends Fragment {
    public static final String TAG = "EventNotificationsFrg";

    //----------------------------------------------------
    // Gui Vars
    private SpinnerSimpleAdapter eventsAdapter;
    @Bind(R.id.eventsSpn) Spinner eventsSpn;
    private int initialEventsIndx;

    private SpinnerSimpleAdapter alarmsAdapter;
    @Bind(R.id.alarmsSpn) Spinner alarmsSpn;
    private List<String> alarmNames;
    private int initialAlarmsIndx;

    private SpinnerSimpleAdapter soundsAdapter;
    @Bind(R.id.ringtonesSpn) Spinner ringtonesSpn;
    private List<String> ringtoneNames;
    private int initialRingtonesIndx;

    private String[] eventNames;
    private List<Sound> ringtones;

    //-----------------------------------------
    // program vars
    private String eventName;
    private EventsPositions eventPos;
    private int eventIndx;

    private MediaPlayer mediaPlayer;

    /**
     * The ordinals follow the alarm spinner order for a single event: 1, 2 and 3 match the 1, 7
     * and 14 days in getNumOfDaysForAlarm.
     */
    public enum AlarmTimes {
        OFF,
        DAY_BEFORE,
        WEEK_BEFORE,
        TWO_WEEKS_BEFORE
    }
    private Profile appProfile;
    private String[] shortDates2016;
    private String[] shortDates2017;

    /**
     * This is an inclusive range. Each year in it needs a case in getShortDateFor and its own
     * short-date array.
     */
    public static final int START_YEAR = 2016;
    public static final int END_YEAR = 2017;
    /**
     * This is the request-code stride per event. It must stay greater than the number of years, or
     * codes from adjacent events overlap.
     */
    public static final int YEAR_COUNT = 3;

    private String categoryName, actionName;
    private boolean isFromSettings;
    private AnalyticsUtil analytics;

    //----------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.frg_event_notifications, container, false);
        onBackPressed(v);
        ButterKnife.bind(this, v);

        analytics = AnalyticsUtil.Instance(getActivity());

        eventName = getString(R.string.general_all);
        eventIndx = 0;
        Bundle args = getArguments();
        if(args != null) {
            String data = args.getString("eventName", null);

            categoryName = args.getString("CATEGORY_NAME_KEY", "Unknown");
            actionName = args.getString("ACTION_NAME_KEY", "Unknown");
            isFromSettings = args.getBoolean("NAVIGATION_NAME_KEY", true);

            // argument format: 'eventName;eventIndx'
            if (data != null && !data.isEmpty()) {
                // Anything other than exactly two ';'-separated parts is ignored, and the 'All'
                // defaults stay.
                String[] eventNameAndPos = getArguments().getString("eventName", "").split(";");
                if (eventNameAndPos.length == 2) {
                    eventName = eventNameAndPos[0];
                    try {
                        eventIndx = Integer.parseInt(eventNameAndPos[1]);
                        Log.d(TAG, " onCreateView -> eventIndx:" + eventIndx);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        // The index must be within EventsPositions.values(), or this line throws. An unparsable
        // index leaves eventIndx at 0 ('All'), while eventName still holds the argument's name.
        eventPos = EventsPositions.values()[eventIndx];

        shortDates2016 = getResources().getStringArray(R.array.eventsFrg_shortDates_2016_values);
        shortDates2017 = getResources().getStringArray(R.array.eventsFrg_shortDates_2017_values);
        eventNames = getResources().getStringArray(R.array.eventNotificationsFrg_eventNames);
        alarmNames = getAlarmNames(eventPos);
        ringtones = RingtoneUtil.getEventRingtones(false);
        ringtoneNames = RingtoneUtil.getRingtoneNames(ringtones);

        initGui();
        setActions();
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        mediaPlayer = new MediaPlayer();

    }


    @Override
    public void onPause() {
        super.onPause();
        // stop() throws on a player that was never started, so it is called only while playing.
        // Any other exception is swallowed here.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying())
                    mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onBackPressed(View v) {
        /** Log back button event to analytics **/
        v.setFocusableInTouchMode(true);
        v.requestFocus();

        // The root view is made focusable and given focus so it receives key events, including
        // back.
        v.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Only ACTION_UP is logged, so one press is counted once instead of twice
                        // (down and up).
                        if(event.getAction() == KeyEvent.ACTION_UP) {
                            if(isFromSettings)
                                analytics.logEvent(categoryName, actionName, "Back Button", null);
                            else
                                analytics.logEvent(categoryName, actionName+"Back Button", "none", null);
                        }
                    }

                // Returning false leaves the back key unconsumed, so normal back navigation still
                // happens.
                return false;
            }
        });
    }

    /*************************************************************************
     * Function:    getEventNameForPosition
     *
     * Description: get English name of the event at the given position.
     *
     * Interface:
     * NAME         DIR     TYPE                DESCRIPTION
     * prayerIndx   input   int                 index of the event.
     *
     * return:      String  event name.
     **************************************************************************/
    private String getEventNameForPosition(int prayerIndx)
    {
        // These fixed English names are used for analytics, independent of the localised spinner
        // text. Their order must follow the event spinner order; any other index gives "Unknown".
        return
                (prayerIndx == 0)?  "All":
                        (prayerIndx == 1)?  "Ramadan":
                                (prayerIndx == 2)?  "Laylatul Qadr":
                                        (prayerIndx == 3)?  "Eid Al Fitr":
                                                (prayerIndx == 4)?  "Hajj_Days":
                                                        (prayerIndx == 5)?  "Arafah Day":
                                                                (prayerIndx == 6)?  "Eid Al Adha":
                                                                        (prayerIndx == 7)?  "Hijri New Year":
                                                                                (prayerIndx == 8)?  "9-10 Muharram":
                                                                                        "Unknown";
    }

    //------------------------------------------------------------------------------------------
    // Gui Functions

    /********************************************************************************//**
     * Function:       private void initGui()
     *
     * Description:     set up the event, alarm and ringtone spinners.
     ************************************************************************/
    private void initGui(){
        // The event list goes in first, and its selection is taken from the arguments. The alarm
        // and ringtone selections are then loaded from storage for that event.
        eventsAdapter =
                new SpinnerSimpleAdapter(getActivity(), R.layout.frg_prayers_notification_spinner_item,
                        eventNames);
        eventsAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        eventsSpn.setAdapter(eventsAdapter);

        //
        // events.
        initialEventsIndx = eventIndx;
        eventsSpn.setSelection(initialEventsIndx);

        //
        // alarms.
        alarmsAdapter =
                new SpinnerSimpleAdapter(getActivity(), R.layout.frg_prayers_notification_spinner_item,
                        alarmNames);
        alarmsAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        alarmsSpn.setAdapter(alarmsAdapter);
        initialAlarmsIndx = RingtoneUtil.getEventAlarmIndx(eventPos, 0);
        alarmsSpn.setSelection(initialAlarmsIndx);

        //
        // ringtones.
        soundsAdapter =
                new SpinnerSimpleAdapter(getActivity(), R.layout.frg_prayers_notification_spinner_item,
                        ringtoneNames);
        soundsAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        ringtonesSpn.setAdapter(soundsAdapter);
        initialRingtonesIndx = RingtoneUtil.getEventRingtoneIndx(eventPos, 0);
        ringtonesSpn.setSelection(initialRingtonesIndx);

        if(getActivity() instanceof SettingsActivity)
            ((SettingsActivity)getActivity()).setActivityTitle(getString(R.string.eventNotificationsFrg_title));
    }

    /**************************************************************************
     * Function:       private void setActions()
     *
     * Description:    set selection listeners for the spinners.
     **************************************************************************/
    private void setActions() {
        // Each listener ignores its first, initial selection and stores changes before scheduling
        // or cancelling alarms.
        eventsSpn.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override public void onItemSelected(AdapterView<?> parent, View view,
                                                 int eventIndx, long id) {
                //
                // ignore the selection made during initialization.
                if(initialEventsIndx == eventIndx) {
                    initialEventsIndx = -1;
                } else {
                    eventName = eventsAdapter.getItem(eventIndx);
                    EventNotificationsFrg.this.eventIndx = eventIndx;
                    eventPos = EventsPositions.values()[eventIndx];
                    // The adapter holds this same list object, so the list is refilled in place
                    // and the adapter notified, rather than the list being replaced.
                    alarmNames.clear();
                    alarmNames.addAll(getAlarmNames(eventPos));
                    alarmsAdapter.notifyDataSetChanged();

                    ringtones = RingtoneUtil.getEventRingtones(false);
                    ringtoneNames.clear();
                    ringtoneNames.addAll(RingtoneUtil.getRingtoneNames(ringtones));
                    soundsAdapter.notifyDataSetChanged();

                    // The guards are re-armed, when the selection actually changes, so that the
                    // selection callbacks caused by these setSelection calls are not taken as user
                    // changes.
                    int prevAlarmSel = alarmsSpn.getSelectedItemPosition();
                    int prevRingtoneSel = ringtonesSpn.getSelectedItemPosition();
                    initialAlarmsIndx = RingtoneUtil.getEventAlarmIndx(eventPos, 0);
                    alarmsSpn.setSelection(initialAlarmsIndx);
                    if (prevAlarmSel == initialAlarmsIndx)
                        initialAlarmsIndx = -1;
                    initialRingtonesIndx = RingtoneUtil.getEventRingtoneIndx(eventPos, 0);
                    ringtonesSpn.setSelection(initialRingtonesIndx);
                    if (prevRingtoneSel == initialRingtonesIndx)
                        initialRingtonesIndx = -1;

                    String eventEnglishName = getEventNameForPosition(eventIndx);

                    if (isFromSettings)
                        analytics.logEvent(categoryName, actionName, String.format("Events Row clicks: %s", eventEnglishName), null);
                    else
                        analytics.logEvent(categoryName, actionName + String.format("Events Row clicks: %s", eventEnglishName), "none", null);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //-------------------------------------------------------------
        alarmsSpn.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override public void onItemSelected(AdapterView<?> parent, View view,
                                                 int alarmIndx, long id) {

                //
                // ignore the selection made during initialization.
                if(initialAlarmsIndx == alarmIndx) {
                    initialAlarmsIndx = -1;
                } else {
                    // The other spinner's value is read back from storage. isAlarmChanged must run
                    // before the new value is stored, or it would always see no change.
                    int ringtoneIndx = RingtoneUtil.getEventRingtoneIndx(eventPos, 0);
                    if(isAlarmChanged(eventPos, alarmIndx, ringtoneIndx)) {
                        RingtoneUtil.setEventAlarmIndx(eventPos, alarmIndx);

                        if(isAlarmTurnedOn(eventPos, alarmIndx, ringtoneIndx))
                            setAlarm(eventName, eventPos, getNumOfDaysForAlarm(eventPos, alarmIndx), ringtoneIndx);

                        else if(isAlarmTurnedOff(eventPos, alarmIndx, ringtoneIndx))
                            unsetAlarm(eventName, eventPos, getNumOfDaysForAlarm(eventPos, alarmIndx), ringtoneIndx);
                    }
                    // Changing a single event no longer matches any 'All' setting. Both 'All'
                    // indices go back to 0, which is the blank alarm entry.
                    if(eventPos != EventsPositions.ALL) { // reset 'All' values when a single event is changed.
                        RingtoneUtil.setEventAlarmIndx(EventsPositions.ALL, 0);
                        RingtoneUtil.setEventRingtoneIndx(EventsPositions.ALL, 0);
                    }
                    if (isFromSettings)
                        analytics.logEvent(categoryName, actionName, "Alarms- Row clicks", null);
                    else
                        analytics.logEvent(categoryName, actionName + "Alarms- Row clicks", "none", null);
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //-------------------------------------------------------------
        ringtonesSpn.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override public void onItemSelected(AdapterView<?> parent, View view,
                                                 int ringtoneIndx, long id) {
                //
                // ignore the selection made during initialization.
                if(initialRingtonesIndx == ringtoneIndx) {
                    initialRingtonesIndx = -1;
                } else {
                    int alarmIndx = RingtoneUtil.getEventAlarmIndx(eventPos, 0);
                    if(isAlarmChanged(eventPos, alarmIndx, ringtoneIndx)) {
                        RingtoneUtil.setEventRingtoneIndx(eventPos, ringtoneIndx);

                        if(isAlarmTurnedOn(eventPos, alarmIndx, ringtoneIndx))
                            setAlarm(eventName, eventPos, getNumOfDaysForAlarm(eventPos, alarmIndx), ringtoneIndx);

                        else if(isAlarmTurnedOff(eventPos, alarmIndx, ringtoneIndx))
                            unsetAlarm(eventName, eventPos, getNumOfDaysForAlarm(eventPos, alarmIndx), ringtoneIndx);
                    }
                    if(eventPos != EventsPositions.ALL) { // reset 'All' values when a single event is changed.
                        RingtoneUtil.setEventAlarmIndx(EventsPositions.ALL, 0);
                        RingtoneUtil.setEventRingtoneIndx(EventsPositions.ALL, 0);
                    }

                    // reset() returns the player to the idle state, which setDataSource requires.
                    // It is needed even after a stop. mediaPlayer is created in onResume and set
                    // to null in onPause, so this path depends on the fragment being resumed. The
                    // ringtone preview plays only when the sound has a Uri.
                    if (mediaPlayer.isPlaying())
                        mediaPlayer.stop();
                    mediaPlayer.reset();
                    Uri ringtoneUri = ringtones.get(ringtoneIndx).getUri();
                    if (ringtoneUri != null) {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try {
                            mediaPlayer.setDataSource(getActivity(), ringtoneUri);
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e){
                            e.printStackTrace();
                        }


                    }

                    if (isFromSettings)
                        analytics.logEvent(categoryName, actionName, "Sounds- Row clicks", null);
                    else
                        analytics.logEvent(categoryName, actionName + "Sounds- Row clicks", "none", null);
                }
            }

            @Override public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }


    /********************************************************************************//**
     * Function:       private List<String> getAlarmNames(EventsPositions eventPos)
     *
     * Description:     get alarm names for the spinner; 'All' gets an extra empty first entry.
     *
     * Interface:
     * NAME             DIR     TYPE                DESCRIPTION
     * eventPos         Input   EventsPositions     selected event.
     * result           Output  List<String>        alarm names.
     ************************************************************************/
    private List<String> getAlarmNames(EventsPositions eventPos){
        List<String> alarmNames = new ArrayList<>();
        String[] alarms = getResources().getStringArray(R.array.eventNotificationsFrg_alarmNames);

        // The blank first entry for 'All' shifts every alarm index by one. getNumOfDaysForAlarm
        // and isAlarmTurnedOn/Off depend on this.
        if(eventPos == EventsPositions.ALL)
            alarmNames.add("");

        for(int i = 0; i < alarms.length; i++)
            alarmNames.add(alarms[i]);

        return alarmNames;
    }

    /********************************************************************************//**
     * Function:       private int getNumOfDaysForAlarm(EventsPositions eventPos, int alarmIndx)
     *
     * Description:     get number of days before the event for the selected alarm.
     *
     * Interface:
     * NAME             DIR     TYPE                DESCRIPTION
     * eventPos         Input   EventsPositions     selected event.
     * alarmIndx        Input   int                 index in alarm spinner.
     * result           Output  int                 days before the event.
     ************************************************************************/
    private int getNumOfDaysForAlarm(EventsPositions eventPos, int alarmIndx){
        // For 'All', the alarm list starts with an extra blank entry, so the index is shifted back
        // by one first. Example: 'All' with index 3 becomes 2, which gives 7 days. Indices 1, 2
        // and 3 map to 1, 7 and 14 days. Index 0 (and anything else) also gives 1.
        if(eventPos == EventsPositions.ALL)
            alarmIndx--;

        return (alarmIndx == 2)? 7: (alarmIndx == 3)? 14: 1;
    }

    /********************************************************************************//**
     * Function:       private String getFormatedShortDate(int eventIndx, int year)
     *
     * Description:     convert the short date of an event to 'day.month.year'.
     *
     * Interface:
     * NAME             DIR     TYPE                DESCRIPTION
     * eventIndx        Input   int                 index of the event in short dates.
     * year             Input   int                 year of the event.
     * result           Output  String              formatted date.
     ************************************************************************/
    private String getFormatedShortDate(int eventIndx, int year){
        String daySplitPattern = "[\\sa-zA-Z-]+";
        String monthSplitPattern = "[\\d-\\s]+";
        String date = getShortDateFor(year, eventIndx);
        // The day is the text before the first run of letters, spaces or hyphens, and the month is
        // the letter run. Example: "5 Jul" gives daySplit ["5"] and monthSplit ["", "Jul"]; the
        // leading empty piece is why index 1 is used when there is more than one part. The day
        // must come first, or day ends up empty and the method throws.
        String[] daySplit = date.split(daySplitPattern);
        String[] monthSplit = date.split(monthSplitPattern);

        String day = "";
        if (daySplit.length > 0)
            day = daySplit[0];

        String month = "";
        if (monthSplit.length == 1)
            month = getMonthNum(monthSplit[0]);
        if (monthSplit.length > 1)
            month = getMonthNum(monthSplit[1]);

        Log.d("EventsNotification", " getFormatedShortDate -> afterSplit:" + day + "." + month + "." + year);

        // An unrecognised month comes back as "-1", not empty, so it passes this check and reaches
        // the date string. Month numbers are not zero-padded; example: "5 Jul", 2016 gives
        // "5.7.2016".
        if (day.isEmpty() || month.isEmpty())
            throw new RuntimeException("Err: invalid shortDate format!");
        return day + "." + month + "." + year;
    }

    /********************************************************************************//**
     * Function:       private String getShortDateFor(int year, int eventIndx)
     *
     * Description:     get short date of an event for the given year.
     *
     * Interface:
     * NAME             DIR     TYPE                DESCRIPTION
     * year             Input   int                 year of the event.
     * eventIndx        Input   int                 index of the event in short dates.
     * result           Output  String              short date.
     ************************************************************************/
    private String getShortDateFor(int year, int eventIndx){
        String shortDate;
        // Only START_YEAR..END_YEAR have date arrays. Any other year throws, so the year loops and
        // these cases must change together. eventIndx indexes the short-date arrays, which have no
        // 'All' entry.
        switch (year) {
            case 2016:
                shortDate = shortDates2016[eventIndx];
                break;
            case 2017:
                shortDate = shortDates2017[eventIndx];
                break;
            default:
                throw new RuntimeException("Err: unspported year case!");
        }
        return shortDate;
    }

    /********************************************************************************//**
     * Function:       private String getMonthNum(String monthName)
     *
     * Description:     get month number for a short month name.
     *
     * Interface:
     * NAME             DIR     TYPE                DESCRIPTION
     * monthName        Input   String              short month name.
     * result           Output  String              month number in [1..12], or -1 if unknown.
     ************************************************************************/
    private String getMonthNum(String monthName) {
        int month = -1;
        if (monthName.equalsIgnoreCase("jan")) {
            month = 1;
        } else if (monthName.equalsIgnoreCase("feb")) {
            month = 2;
        } else if (monthName.equalsIgnoreCase("mar")) {
            month = 3;
        } else if (monthName.equalsIgnoreCase("apr")) {
            month = 4;
        } else if (monthName.equalsIgnoreCase("may")) {
            month = 5;
        } else if (monthName.equalsIgnoreCase("jun")) {
            month = 6;
        } else if (monthName.equalsIgnoreCase("jul")) {
            month = 7;
        } else if (monthName.equalsIgnoreCase("aug")) {
            month = 8;
        } else if (monthName.equalsIgnoreCase("sep")) {
            month = 9;
        } else if (monthName.equalsIgnoreCase("oct")) {
            month = 10;
        } else if (monthName.equalsIgnoreCase("nov")) {
            month = 11;
        } else if (monthName.equalsIgnoreCase("dec")) {
            month = 12;
        }
        return Integer.toString(month);
    }

    /********************************************************************************//**
     * Function:       private boolean isAlarmTurnedOn(EventsPositions eventPos, int alarmIndx, int ringtoneIndx)
     *
     * Description:     check if both an alarm and a ringtone are selected for the event.
     *
     * Interface:
     * NAME         DIR     TYPE        DESCRIPTION
     * eventPos     Input   EventsPositions selected event.
     * alarmIndx    Input   int         index in alarm list
     * ringtoneIndx Input   int         index in ringtone list
     * result       Output  boolean     true if event alarm is turned on.
     ************************************************************************/
    private boolean isAlarmTurnedOn(EventsPositions eventPos, int alarmIndx, int ringtoneIndx){
        // For 'All', indices 0 and 1 never count as on, because of the blank first entry. For a
        // single event, only index 0 is off.
        return (eventPos == EventsPositions.ALL && alarmIndx > 1 && ringtoneIndx > 1) ||
                (eventPos != EventsPositions.ALL && alarmIndx > 0 && ringtoneIndx > 0);
    }

    /********************************************************************************//**
     * Function:       private boolean isAlarmTurnedOff(EventsPositions eventPos, int alarmIndx, int ringtoneIndx)
     *
     * Description:     check if the event alarm is turned off.
     *
     * Interface:
     * NAME         DIR     TYPE        DESCRIPTION
     * eventPos     Input   EventsPositions selected event.
     * alarmIndx    Input   int         index in alarm list
     * ringtoneIndx Input   int         index in ringtone list
     * result       Output  boolean     true if event alarm is turned off.
     ************************************************************************/
    private boolean isAlarmTurnedOff(EventsPositions eventPos, int alarmIndx, int ringtoneIndx){
        // Any ringtone index of 0 or 1 counts as off for every event, not only for 'All'. A single
        // event is also off at alarm index 0, and 'All' at alarm index 1.
        return (eventPos == EventsPositions.ALL && alarmIndx == 1) ||
                (ringtoneIndx == 1) ||
                (eventPos != EventsPositions.ALL && alarmIndx == 0) ||
                (ringtoneIndx == 0);

    }

    /********************************************************************************//**
     * Function:       private boolean isAlarmChanged(EventsPositions eventPos, int newAlarmIndx, int newRingtoneIndx)
     *
     * Description:     if user changed the stored alarm or ringtone for the given event.
     *
     * Interface:
     * NAME             DIR     TYPE                DESCRIPTION
     * eventPos         Input   EventsPositions     selected event.
     * newAlarmIndx     Input   int                 index of new alarm in alarm spinner.
     * newRingtoneIndx  Input   int                 index of new sound in ringtone spinner.
     * result           Output  boolean             true if alarm or ringtone differs from stored one.
     ************************************************************************/
    private boolean isAlarmChanged(EventsPositions eventPos, int newAlarmIndx, int newRingtoneIndx){
        return
                RingtoneUtil.getEventAlarmIndx(eventPos, 0) != newAlarmIndx ||
                        RingtoneUtil.getEventRingtoneIndx(eventPos, 0) != newRingtoneIndx;
    }

    //------------------------------------------------------------------------------------------
    // Alarm Functions

    /********************************************************************************//**
     * Function:       private void setAlarm(String eventName, EventsPositions eventPos, int daysBeforeEvent, int newEventRingtoneIndx)
     *
     * Description:     set alarms for the given event, or for all events.
     *
     * Interface:
     * NAME                 DIR     TYPE                    DESCRIPTION
     * eventName            Input   String                  name of the event.
     * eventPos             Input   enum EventsPositions    position of the event in spinner.
     * daysBeforeEvent      Input   int                     days before the event the alarm fires.
     * newEventRingtoneIndx Input   int                     index of the ringtone.
     ************************************************************************/
    private void setAlarm(String eventName, EventsPositions eventPos, int daysBeforeEvent, int newEventRingtoneIndx){
        // For 'All', every event and year with a date gets an alarm, each named from eventNames at
        // its spinner position.
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        // if All is selected, set all alarms & sounds.
        if(eventPos == EventsPositions.ALL) {
            for (int i = 1; i < eventNames.length; i++) {
                for(int year = START_YEAR; year <= END_YEAR; year ++) {
                    // Spinner position i maps to short-date index i - 1 because position 0 is
                    // 'All'. A "none" entry marks a year with no date for that event, and that
                    // pair is skipped.
                    if(!getShortDateFor(year, i - 1).equalsIgnoreCase("none")) {
                        createAlarm(i - 1, year, daysBeforeEvent, newEventRingtoneIndx, alarmManager, getEventNotifIntent(eventNames[i], newEventRingtoneIndx, daysBeforeEvent));
                    }
                }
            }

        } else {
            for(int year = START_YEAR; year <= END_YEAR; year ++) {
                // The ordinal minus one gives the short-date index. This relies on EventsPositions
                // following the spinner order, with ALL first.
                if(!getShortDateFor(year, eventPos.ordinal() - 1).equalsIgnoreCase("none")) {
                    createAlarm(eventPos.ordinal() - 1, year, daysBeforeEvent, newEventRingtoneIndx, alarmManager, getEventNotifIntent(eventName, newEventRingtoneIndx, daysBeforeEvent));
                }
            }
        }
    }

    /********************************************************************************//**
     * Function:       private void unsetAlarm(String eventName, EventsPositions eventPos, int daysBeforeEvent, int newEventRingtoneIndx)
     *
     * Description:     cancel alarms for the given event, or for all events.
     *
     * Interface:
     * NAME                 DIR     TYPE                    DESCRIPTION
     * eventName            Input   String                  name of the event.
     * eventPos             Input   enum EventsPositions    position of the event in spinner.
     * daysBeforeEvent      Input   int                     days before the event the alarm fires.
     * newEventRingtoneIndx Input   int                     index of the ringtone.
     ************************************************************************/
    private void unsetAlarm(String eventName, EventsPositions eventPos, int daysBeforeEvent, int newEventRingtoneIndx){

        // This mirrors setAlarm's loops exactly, so that every alarm it created is matched by a
        // cancel.
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        if(eventPos == EventsPositions.ALL) {
            for (int i = 1; i < eventNames.length; i++) {
                for(int year = START_YEAR; year <= END_YEAR; year ++) {
                    if(!getShortDateFor(year, i - 1).equalsIgnoreCase("none")) {
                        cancelAlarm(i - 1, year, newEventRingtoneIndx, alarmManager, getEventNotifIntent(eventNames[i], newEventRingtoneIndx, daysBeforeEvent));
                    }
                }
            }
        } else {
            for(int year = START_YEAR; year <= END_YEAR; year ++) {
                if(!getShortDateFor(year, eventPos.ordinal() - 1).equalsIgnoreCase("none")) {
                    cancelAlarm(eventPos.ordinal() - 1, year, newEventRingtoneIndx, alarmManager, getEventNotifIntent(eventName, newEventRingtoneIndx, daysBeforeEvent));
                }
            }
        }
    }

    /********************************************************************************//**
     * Function:        private Intent getEventNotifIntent(String eventName, int ringtoneIndx, int daysBeforeEvent)
     *
     * Description:     get intent for notification
     *
     * Interface:
     * NAME             DIR     TYPE                    DESCRIPTION
     * eventName        Input   String                  name of the event.
     * ringtoneIndx     Input   int                     index of ringtone to be played.
     * daysBeforeEvent  Input   int                     days before the event the alarm fires.
     * result           Output  Intent                  broadcast intent for the alarm receiver.
     ************************************************************************/
    private Intent getEventNotifIntent(String eventName, int ringtoneIndx, int daysBeforeEvent){
        Intent intent = new Intent(getActivity(), AlarmReciever.class);
        intent.putExtra("ALARM_TITLE_KEY", getString(R.string.app_name));

        List<String> eventNames = new ArrayList<>(Arrays.asList(
                getResources().getStringArray(R.array.eventNotificationsFrg_eventNames)));

        intent.putExtra("ALARM_NOTIF_ENTITY", "event");
        intent.putExtra("ALARM_EVENT_DAYS_NUMBER", daysBeforeEvent);

        // A sound without a Uri is passed as a null extra.
        Uri uri = ringtones.get(ringtoneIndx).getUri();
        String uriStr = (uri == null)? null: uri.toString();
        intent.putExtra("ALARM_SOUND_URI_KEY", uriStr);

        intent.putExtra("ALARM_ICON_KEY",
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)? R.drawable.icon_salam_notification:
                                                                         R.drawable.icon);
        intent.putExtra("ALARM_NOTIF_ID_KEY", 2);
        return intent;
    }


    /********************************************************************************//**
     * Function:       private void createAlarm(int eventIndx, int year, int daysBefore, int newEventRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm)
     *
     * Description:     create & start Alarm with the given intent.
     *
     * Interface:
     * NAME                 DIR     TYPE                DESCRIPTION
     * eventIndx            Input   int                 index of the event in short dates.
     * year                 Input   int                 year of the event.
     * daysBefore           Input   int                 days before the event the alarm fires.
     * newEventRingtoneIndx Input   int                 index of the ringtone.
     * alarmManager         Input   AlarmManager        object we need to create & start alarm
     * intentAlarm          Input   Intent              to be launched by the alarm.
     ************************************************************************/
    private void createAlarm(int eventIndx, int year, int daysBefore, int newEventRingtoneIndx,AlarmManager alarmManager, Intent intentAlarm){
        // The event date is turned into milliseconds from now, then the lead time is taken off.
        // Example: a 7-day alarm subtracts 7 × 86,400,000 = 604,800,000 ms. The L suffix keeps the
        // multiplication in long. If the event is closer than the lead time, the result is
        // not positive and no alarm is set.
        long msUntillEvent = TimeUtil.miliSecUntilDate(getFormatedShortDate(eventIndx, year));
        msUntillEvent -= (daysBefore * 86400000L);
        Log.d(TAG, " CREATE -> eventName:" + eventName + " eventId:" + ((eventIndx * YEAR_COUNT) + year) + " newRingIndx:" + newEventRingtoneIndx +
                " hoursUntil:" + msUntillEvent/3600000L);
        if (msUntillEvent <= 0)
            return;

        // setExact is used from KitKat on, where plain set() may be delivered inexactly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The request code is eventIndx * YEAR_COUNT + year, so each event/year pair gets its
            // own PendingIntent. Example: eventIndx 2 in 2017 gives 2023. With a stride of 3 and
            // only two years, codes never collide across events: event 0 gets 2016/2017 and event
            // 1 gets 2019/2020. FLAG_UPDATE_CURRENT replaces the extras of an existing alarm with
            // the same code.
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + msUntillEvent,
                    PendingIntent.getBroadcast(getActivity(), (eventIndx * YEAR_COUNT) + year, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + msUntillEvent,
                    PendingIntent.getBroadcast(getActivity(), (eventIndx * YEAR_COUNT) + year, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    /********************************************************************************//**
     * Function:       private void cancelAlarm(int eventIndx, int year, int newEventRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm)
     *
     * Description:     cancel Alarm with the given intent.
     *
     * Interface:
     * NAME                 DIR     TYPE                DESCRIPTION
     * eventIndx            Input   int                 index of the event in short dates.
     * year                 Input   int                 year of the event.
     * newEventRingtoneIndx Input   int                 index of the ringtone.
     * alarmManager         Input   AlarmManager        object we need to cancel alarm
     * intentAlarm          Input   Intent              intent the alarm was created with.
     ************************************************************************/
    private void cancelAlarm(int eventIndx, int year, int newEventRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm){
        Log.d("EventsNotification", " CANCEL -> eventName:" + eventName + " eventId:" + ((eventIndx * YEAR_COUNT) + year) + " newRingIndx:" + newEventRingtoneIndx);
        // Cancelling only works if the request code and the intent's target match those used in
        // createAlarm. Extras play no part in the match, so this formula must stay identical to
        // the one in createAlarm.
        alarmManager.cancel(PendingIntent.getBroadcast(getActivity(), (eventIndx * YEAR_COUNT) + year, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
    }

    //------------------------------------------------------------------------------------------
    // Helping Classes

    public class SpinnerSimpleAdapter extends ArrayAdapter<String> {

        public SpinnerSimpleAdapter(Context context, int textViewResourceId, String[] objects) {
            super(context, textViewResourceId, objects);
        }

        public SpinnerSimpleAdapter(Context context, int textViewResourceId, List<String> objects) {
            super(context, textViewResourceId, objects);
        }
    }

}
