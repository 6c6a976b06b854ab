/*
 * Screen where the user picks a prayer, or all prayers, and a notification sound for it, then
 * schedules or cancels the matching alarms. The two spinner listeners keep prayerPos, prayerName,
 * ringtones and ringIndx current, and the toolbar set button reads them. Picking a sound plays a
 * preview through a MediaPlayer that exists only between onResume and onPause. On set, the chosen
 * index is stored through RingtoneUtil, and AlarmManager broadcasts to AlarmReciever are created
 * or cancelled. Each broadcast's request code is the prayer's spinner position minus one.
 * Analytics events are logged for row clicks and back navigation, worded differently depending on
 * whether the screen was opened from settings.
 */
package com.ralvoria.salam.activities;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvoria.salam.AlarmReciever;
import com.ralvoria.salam.R;
import com.ralvoria.salam.data.PrayerItem;
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.fragments.MainFragment;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.RingtoneUtil;
import com.ralvoria.salam.util.RingtoneUtil.PrayersPositions;
import com.ralvoria.salam.util.RingtoneUtil.Sound;
import com.ralvoria.salam.util.TimeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrayerNotificationsActivity extends BaseAnalyticsActivity
{
    public static final String TAG = "PrayerNotificationsFrg";
    /**
     * True until the ringtone spinner's first selection callback, which comes from the initial
     * setup and not the user. That first callback must not play a preview.
     */
    private boolean firstTime;
    private PrayersPositions prayerPos;
    private List<Sound> ringtones;
    private List<String> ringtoneNames;
    private MediaPlayer mediaPlayer;
    private String prayerName;
    /**
     * Spinner position of the chosen prayer. Position 0 is "all", and each position is used
     * directly as a PrayersPositions ordinal.
     */
    private int prayerIndx;
    /**
     * Last ringtone spinner position. The set button compares it with the stored index to decide
     * whether anything changed.
     */
    private int ringIndx;
    /**
     * Holds the position selected during setup so the prayer listener can ignore that first
     * callback. It is then set to -1, which matches no position.
     */
    private int initialPrayerIndx;
    private int initialRingtoneIndx;
    private String[] prayers;
    private SpinnerSimpleAdapterPrayer prayersAdapter;
    private SpinnerSimpleAdapterOther ringtonesAdapter;
    private Profile profile;
    /**
     * Chooses between two analytics layouts: the detail goes in the label argument from settings,
     * or is appended to the action name otherwise.
     */
    private boolean isFromSettings = true;
    @Bind(R.id.prayersSpn) Spinner prayersSpn;
    @Bind(R.id.prayersSoundSpn) Spinner prayersRingtoneSpn;
    //PARAMS FOR ANALYTICS
    private int prayerPositionInMainList;
    private String categoryName;
    private String actionName;
    private AnalyticsUtil analytics;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frg_prayers_notification);
        ButterKnife.bind(this);

        this.firstTime = true;

        //ANALYTICS
        this.analytics = AnalyticsUtil.Instance(this);

        this.profile = Profile.getInstance(this);

        // Defaults to the "all" entry when no usable prayer is passed in.
        this.prayerName = this.getString(R.string.general_all);
        this.prayerIndx = 0;

        Bundle args = getIntent().getExtras();
        if (null != args)
        {
            String data;
            String[] prayerNameAndPos;
            data = args.getString("prayerName", null);
            this.categoryName = args.getString("CATEGORY_NAME_KEY", "Unknown");
            this.actionName = args.getString("ACTION_NAME_KEY", "Unknown");
            this.isFromSettings = args.getBoolean("NAVIGATION_NAME_KEY", true);
            this.prayerPositionInMainList = args.getInt("prayerPosition");

            // The extra has the form "name;index" with a zero-based index. It is shifted by one
            // because spinner position 0 is "all", so "X;3" gives prayerIndx 4. A non-numeric
            // index leaves prayerIndx at 0 while prayerName still takes the parsed name.
            if ((data != null) && (!data.isEmpty()))
            {
                prayerNameAndPos = getIntent().getExtras().getString("prayerName", "").split(";");
                if (prayerNameAndPos.length == 2)
                {
                    prayerName = prayerNameAndPos[0];
                    try
                    {
                        prayerIndx = Integer.parseInt(prayerNameAndPos[1]);
                        prayerIndx +=1;
                    }
                    catch (NumberFormatException ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            backBtnAnalyticsProperty(categoryName, actionName + "Back Button",
                    "none", null);
        }

        provideToolbar(getString(R.string.prayers), true);

        // The ringtone list and stored ringtone index below both depend on this enum value, so it
        // must be set before initGui.
        this.prayerPos = PrayersPositions.values()[prayerIndx];

        this.ringtones = RingtoneUtil.getPrayerRingtones(prayerPos);
        this.ringtoneNames = RingtoneUtil.getRingtoneNames(this.ringtones);

        this.prayers = getResources().getStringArray(R.array.prayerNotificationsFrg_prayers);
        // The Ramadan flag only controls whether dropdown position 1 is shown.
        initGui(args != null && args.getBoolean("Ramadan", false));

        this.setActions();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_text_btn, menu);
        // Change btn text
        final MenuItem setBtn = menu.findItem(R.id.setBtn);
        setBtn.setTitle(R.string.set_alarm);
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
        switch(id) {
            case R.id.btnFeedback:
                analytics.logEvent(MainFragment.currentTabbarOpenedActionsFeedback, "none", "none", null);
                Intent intentFeedback = new Intent(this, FeedbackActivity.class);
                Bundle bundleFeedback = new Bundle();
                bundleFeedback.putString("CATEGORY_NAME_KEY", MainFragment.currentTabbarOpenedActionsFeedback);
                intentFeedback.putExtras(bundleFeedback);
                startActivity(intentFeedback);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.setBtn:
                // Nothing is stored or scheduled unless the chosen index differs from the stored
                // one. With ALL, index 1 cancels and anything above 1 schedules. With one prayer,
                // 0 cancels and anything above 0 schedules. ALL with index 0 is stored but neither
                // schedules nor cancels.
                if (isAlarmChanged(prayerPos, ringIndx)) {
                    RingtoneUtil.setPrayerRingtoneIndx(prayerPos, ringIndx);
                    if (isAlarmTurnedOn(prayerPos, ringIndx)) {
                        setAlarm(prayerName, prayerPos, ringIndx);
                    } else if (isAlarmTurnedOff(prayerPos, ringIndx)) {
                        unsetAlarm(prayerName, prayerPos, ringIndx);
                    }
                }
                // Choosing a single prayer resets the stored ALL index to 0, so ALL no longer
                // reports a setting that may now differ per prayer.
                if (prayerPos != PrayersPositions.ALL) {
                    RingtoneUtil.setPrayerRingtoneIndx(PrayersPositions.ALL, 0);
                }
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private void initGui(boolean ramadan)
    {
        prayersAdapter = new SpinnerSimpleAdapterPrayer(ramadan, this, R.layout.frg_prayers_notification_spinner_item,
                prayers);
        prayersAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        prayersSpn.setAdapter(prayersAdapter);

        // Recorded before setSelection so the listener can recognise and skip the callback this
        // selection produces.
        this.initialPrayerIndx = prayerIndx;
        prayersSpn.setSelection(this.initialPrayerIndx);

        this.ringtonesAdapter = new SpinnerSimpleAdapterOther(this, R.layout.frg_prayers_notification_spinner_item,
                ringtoneNames);
        this.ringtonesAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        this.prayersRingtoneSpn.setAdapter(this.ringtonesAdapter);

        // The ringtone spinner starts on the stored index for this prayer, and the set button
        // compares against that same stored value.
        initialRingtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(prayerPos);
        prayersRingtoneSpn.setSelection(this.initialRingtoneIndx);
    }
    private void setActions()
    {
        prayersSpn.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Skips only the first callback for the initial position. After that the field is
                // -1, so every later change is handled.
                if (PrayerNotificationsActivity.this.initialPrayerIndx == position)
                {
                    PrayerNotificationsActivity.this.initialPrayerIndx = -1;
                }
                else
                {
                    PrayerNotificationsActivity.this.prayerIndx = position;
                    PrayerNotificationsActivity.this.prayerPos = PrayersPositions.values()[position];
                    PrayerNotificationsActivity.this.prayerName = PrayerNotificationsActivity.this.prayersAdapter.getItem(position);
                    // The list is cleared and refilled in place because the ringtone adapter was
                    // built around this same list instance. Assigning a new list would leave the
                    // adapter showing the old names.
                    PrayerNotificationsActivity.this.ringtoneNames.clear();
                    PrayerNotificationsActivity.this.ringtones = RingtoneUtil.getPrayerRingtones(PrayerNotificationsActivity.this.prayerPos);
                    PrayerNotificationsActivity.this.ringtoneNames.addAll(RingtoneUtil.getRingtoneNames(PrayerNotificationsActivity.this.ringtones));
                    PrayerNotificationsActivity.this.ringtonesAdapter.notifyDataSetChanged();

                    // Moves the sound spinner to the stored index for the newly chosen prayer. If
                    // this changes the spinner's position, its listener updates ringIndx and plays
                    // that sound, since firstTime is already false.
                    PrayerNotificationsActivity.this.initialRingtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(PrayerNotificationsActivity.this.prayerPos);
                    PrayerNotificationsActivity.this.prayersRingtoneSpn.setSelection(PrayerNotificationsActivity.this.initialRingtoneIndx);

                    //ANALYTICS
                    String prayerEnglishName = getPrayerNameForPosition(prayerIndx);
                    if(isFromSettings) {
                        PrayerNotificationsActivity.this.analytics.logEvent(categoryName, actionName, String.format("Prayer- Row clicks: %s", prayerEnglishName), null);
                    } else {
                        PrayerNotificationsActivity.this.analytics.logEvent(categoryName, actionName + String.format("Prayer- Row clicks: %s", prayerEnglishName),
                                "none", null);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {
            }
        });
        this.prayersRingtoneSpn.setOnItemSelectedListener(new OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int ringtoneIndx, long id)
            {
                // Updated even on the skipped first callback, so ringIndx always mirrors the
                // spinner.
                PrayerNotificationsActivity.this.ringIndx = ringtoneIndx;
                //ANALYTICS
                if(isFromSettings) {
                    analytics.logEvent(categoryName, actionName, "Sounds- Row clicks", null);
                } else {
                    analytics.logEvent(categoryName, actionName + "Sounds- Row clicks", "none", null);
                }

                // The preview uses the player created in onResume. Stopping and resetting returns
                // it to the idle state, where a new data source is allowed. A sound whose Uri is
                // null is not played, so selecting it leaves the player reset and silent.
                if (!PrayerNotificationsActivity.this.firstTime)
                {
                    if (PrayerNotificationsActivity.this.mediaPlayer.isPlaying())
                    {
                        PrayerNotificationsActivity.this.mediaPlayer.stop();
                    }

                    PrayerNotificationsActivity.this.mediaPlayer.reset();
                    Uri ringtoneUri = PrayerNotificationsActivity.this.ringtones.get(ringtoneIndx).getUri();
                    if (ringtoneUri != null)
                    {
                        PrayerNotificationsActivity.this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try
                        {
                            PrayerNotificationsActivity.this.mediaPlayer.setDataSource(PrayerNotificationsActivity.this, ringtoneUri);
                            // prepare is synchronous, so start can follow immediately. A failed
                            // load is only printed and nothing plays.
                            PrayerNotificationsActivity.this.mediaPlayer.prepare();
                            PrayerNotificationsActivity.this.mediaPlayer.start();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                else
                {
                    PrayerNotificationsActivity.this.firstTime = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // A fresh player is made on every resume because onPause releases and drops the previous
        // one.
        this.mediaPlayer = new MediaPlayer();
    }
    @Override
    public void onPause()
    {
        super.onPause();
        try
        {
            if (this.mediaPlayer != null)
            {
                try
                {
                    // stop can throw if the player was never started or was only reset. The
                    // finally block still releases the player, and the outer catch swallows the
                    // exception so pausing never fails.
                    this.mediaPlayer.stop();
                }
                finally
                {
                    this.mediaPlayer.release();
                    this.mediaPlayer = null;
                }
            }
        }
        catch (Exception e)
        {
        }
    }
    public static class SpinnerSimpleAdapterOther extends ArrayAdapter<String>
    {
        public SpinnerSimpleAdapterOther(Context context, int resource, List<String> objects)
        {
            super(context, resource, objects);
        }
        public SpinnerSimpleAdapterOther(Context context, int resource, String[] objects)
        {
            super(context, resource, objects);
        }
    }
    /**
     * An inner (non-static) class because it reads the activity's profile to decide whether the
     * sunrise row is shown.
     */
    public class SpinnerSimpleAdapterPrayer extends ArrayAdapter<String>
    {
        private boolean isRamadan;

        public SpinnerSimpleAdapterPrayer(boolean ramadan, Context context, int resource, String[] objects)
        {
            super(context, resource, objects);
            this.isRamadan = ramadan;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent)
        {
            View v;
            // Position 1 is hidden unless Ramadan, and position 3 is hidden unless the profile
            // shows sunrise. A hidden row is a zero-height GONE TextView, so the position still
            // exists but takes no space. convertView is never reused because a recycled view could
            // be one of these empty TextViews.
            if (position == 1)
            {
                if (!this.isRamadan)
                {
                    TextView tv = new TextView(getContext());
                    tv.setVisibility(View.GONE);
                    tv.setHeight(0);
                    v = tv;
                }
                else
                {
                    v = super.getDropDownView(position, null, parent);
                }
            }
            else if (position == 3)
            {
                if (!PrayerNotificationsActivity.this.profile.isSunriseVisible())
                {
                    TextView tv = new TextView(getContext());
                    tv.setVisibility(View.GONE);
                    tv.setHeight(0);
                    v = tv;
                }
                else
                {
                    v = super.getDropDownView(position, null, parent);
                }
            }
            else
            {
                v = super.getDropDownView(position, null, parent);
            }
            return v;
        }
    }

    /**
     * Maps spinner positions to English names used only in analytics labels. Positions 1 and 2
     * both map to "Fajr", and anything above 7 maps to "Unknown".
     */
    private String getPrayerNameForPosition(int prayerIndx)
    {
        return prayerIndx == 0 ? "All"
                : prayerIndx == 1 ? "Fajr"
                : prayerIndx == 2 ? "Fajr"
                : prayerIndx == 3 ? "Sunrise"
                : prayerIndx == 4 ? "Dhuhr"
                : prayerIndx == 5 ? "Asr"
                : prayerIndx == 6 ? "Maghrib"
                : prayerIndx == 7 ? "Isha"
                : "Unknown";

    }

    @Override
    public void onBackPressed() {
        // analytics
        analytics.logEvent(categoryName, actionName + "Back Button",
                "none", null);
        super.onBackPressed();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Example: ALL with index 2 is on, ALL with 1 is off, and one prayer with 1 is on.
     */
    private boolean isAlarmTurnedOn(PrayersPositions pos, int indx) {
        return ((pos == PrayersPositions.ALL) && (indx > 1))
                ||
                ((pos != PrayersPositions.ALL) && indx > 0);
    }

    private boolean isAlarmTurnedOff(PrayersPositions pos, int indx) {
        return ((pos == PrayersPositions.ALL) && (indx == 1))
                ||
                ((pos != PrayersPositions.ALL) && (indx == 0));
    }

    private boolean isAlarmChanged(PrayersPositions pos, int newPrayerRingtoneIndx) {
        return (RingtoneUtil.getPrayerRingtoneIndx(pos) != newPrayerRingtoneIndx);
    }

    private void setAlarm(String name, PrayersPositions pos, int newPrayerRingtoneIndx) {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The request code i-1 equals the PrayerItems index, and a single prayer uses
        // pos.ordinal()-1, which is the same value. A later call with the same position therefore
        // refers to the same PendingIntent.
        if (pos == PrayersPositions.ALL) {
            // Positions 1 and 3 are skipped when scheduling for all prayers
            for (int i = 1; i<prayers.length; i++) {
                if ((i!=1) && (i!=3)) {
                    createAlarm(i-1, newPrayerRingtoneIndx, alarmMgr,
                            getPrayerNotifIntent(prayers[i], newPrayerRingtoneIndx));
                }
            }
        } else {
            createAlarm(pos.ordinal()-1, newPrayerRingtoneIndx, alarmMgr,
                    getPrayerNotifIntent(name, newPrayerRingtoneIndx));
        }
    }

    private void unsetAlarm(String name, PrayersPositions pos, int newPrayerRingtoneIndx) {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Turning off all prayers cancels every per-prayer request code; otherwise only pos.
        if (pos == PrayersPositions.ALL) {
            // Unlike setAlarm, positions 1 and 3 are included, so alarms set for those prayers
            // individually are also cancelled.
            for (int i = 1; i<prayers.length; i++) {
                cancelAlarm(i-1, newPrayerRingtoneIndx, alarmMgr,
                        getPrayerNotifIntent(prayers[i], newPrayerRingtoneIndx));
            }
        } else {
            cancelAlarm(pos.ordinal()-1, newPrayerRingtoneIndx, alarmMgr,
                    getPrayerNotifIntent(name, newPrayerRingtoneIndx));
        }
    }

    /**
     * ALARM_PRAYER_INDEX is the name's index in the full prayer array, where "all" is 0, or -1 if
     * the name is not found. The sound comes from the current ringtones list, so the index must
     * belong to the list loaded for the prayer being set. A null Uri is passed on as a null extra.
     */
    private Intent getPrayerNotifIntent(String pName, int newPrayerRingtoneIndx) {
        ArrayList<String> listOfNamesPrayers = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
        Intent intentAlarm = new Intent(this, AlarmReciever.class);
        intentAlarm.putExtra("ALARM_TITLE_KEY", getString(R.string.app_name));
        intentAlarm.putExtra("ALARM_NOTIF_ENTITY", "prayer");
        intentAlarm.putExtra("ALARM_PRAYER_INDEX", listOfNamesPrayers.indexOf(pName));
        Uri ringtoneUri = ringtones.get(newPrayerRingtoneIndx).getUri();
        String ringUri;
        if( ringtoneUri == null) {
            ringUri = null;
        }
        else {
            ringUri = ringtoneUri.toString();
        }
        intentAlarm.putExtra("ALARM_SOUND_URI_KEY", ringUri);
        intentAlarm.putExtra("ALARM_ICON_KEY",
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ?
                                R.drawable.icon_salam_notification :
                                R.drawable.icon);
        // Every prayer uses notification id 1.
        intentAlarm.putExtra("ALARM_NOTIF_ID_KEY", 1);

        return intentAlarm;
    }

   /**
    * The first argument is used both as the index into PrayerItems.prayerItems and as the
    * PendingIntent request code. The delay is the time left until that prayer, added to the
    * current clock. If the item or time cannot be read, the delay is 0 and the alarm is due at
    * once.
    */
   private void createAlarm(int execInSeconds, int newPrayerRingtoneIndx, AlarmManager alarmMgr, Intent intentAlarm) {
        long date;

        try {
            PrayerItem temp = PrayerItems.prayerItems.get(execInSeconds);
            date = TimeUtil.calculateTimeLeft(PrayerItems.prayerItems.get(execInSeconds).getPrayerTime(), System.currentTimeMillis());
        }
        catch (Exception e) {
            e.printStackTrace();
            date = 0L;
        }
        // From API 19 a plain set is inexact, so setExact is used there to fire at the prayer
        // time.
        if (Build.VERSION.SDK_INT >= 19)
        {
            // FLAG_UPDATE_CURRENT with the same request code and an equal intent updates the
            // existing PendingIntent's extras, and AlarmManager replaces any alarm already set
            // with it.
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + date,
                    PendingIntent.getBroadcast(this, execInSeconds, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        else
        {
            alarmMgr.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + date,
                    PendingIntent.getBroadcast(this, execInSeconds, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    private void cancelAlarm(int execInSeconds, int newPrayerRingtoneIndx, AlarmManager alarmMgr, Intent intentAlarm) {
        Log.d("Notification ", " cancel, prayerIndx:"+ execInSeconds + " newRingIndx:"+newPrayerRingtoneIndx);
        // PendingIntent matching ignores extras, so this rebuilt intent with the same request code
        // finds the one made in createAlarm and the alarm is removed.
        alarmMgr.cancel(PendingIntent.getBroadcast(this, execInSeconds, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
