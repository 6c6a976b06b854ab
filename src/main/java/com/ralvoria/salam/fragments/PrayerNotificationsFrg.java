/*
 * Lets the user pick a prayer, or all prayers, and a notification sound for it. The choice is
 * stored, and exact wake-up alarms that broadcast to AlarmReciever are scheduled or cancelled.
 * onCreateView reads the starting prayer from its arguments, loads that prayer's sounds and stored
 * index, fills both spinners and then attaches the listeners. Changing the prayer reloads the
 * sound list in place. Changing the sound stores the index, updates alarms, logs analytics and
 * previews the sound through a MediaPlayer that exists only between onResume and onPause.
 */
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
import com.ralvoria.salam.data.PrayerItems;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.util.AnalyticsUtil;
import com.ralvoria.salam.util.RingtoneUtil;
import com.ralvoria.salam.util.RingtoneUtil.PrayersPositions;
import com.ralvoria.salam.util.TimeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PrayerNotificationsFrg extends Fragment {

    public static final String TAG = PrayerNotificationsFrg.class.getSimpleName();
    /**
     * Label of the selected prayer; for a single prayer it is looked up in the prayers array to
     * fill the intent's prayer index.
     */
    private String prayerName;
    @Bind(R.id.prayersSpn)
    Spinner prayersSpn;
    @Bind(R.id.prayersSoundSpn)
    Spinner prayersRingtoneSpn;
    private SpinnerSimpleAdapter prayersAdapter;
    private SpinnerSimpleAdapter ringtonesAdapter;
    /**
     * Same list instance the sounds adapter displays, so it is edited in place when the prayer
     * changes.
     */
    private List<String> ringtoneNames;
    private String[] prayers;
    private List<RingtoneUtil.Sound> ringtones;
    /**
     * Spinner position of the selected prayer; it indexes both the prayers array and
     * PrayersPositions.values(), so the two must stay in the same order, with position 0 as the
     * all-prayers entry.
     */
    private int prayerIndx;
    private PrayersPositions prayerPos;
    private Profile profile;
    /**
     * Position whose next selection callback comes from the programmatic setSelection and is
     * ignored; set to -1 once consumed so every later pick is handled.
     */
    private int initialPrayerIndx;
    /**
     * Same guard for the sounds spinner, re-armed whenever the prayer changes.
     */
    private int initialRingtoneIndx;
    /**
     * Sound preview player; created in onResume, released and nulled in onPause.
     */
    private MediaPlayer mediaPlayer;
    private AnalyticsUtil analytics;
    private String categoryName, actionName;
    /**
     * Selects the analytics format: true logs a fixed action with the label separate, false
     * appends the label to the action name.
     */
    private boolean isFromSettings = true;

    public PrayerNotificationsFrg()
    {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_prayers_notification, container, false);
        onBackPressed(v);
        ButterKnife.bind(this, v);
        analytics = AnalyticsUtil.Instance(getActivity());
        profile = Profile.getInstance(getActivity());
        // Defaults to the all-prayers entry at position 0 when no usable argument is given.
        prayerName = getString(R.string.general_all);
        prayerIndx = 0;
        Bundle args = getArguments();
        if (args != null) {
            String data = args.getString("prayerName", null);
            categoryName = args.getString("CATEGORY_NAME_KEY", "Unknown");
            actionName = args.getString("ACTION_NAME_KEY", "Unknown");
            isFromSettings = args.getBoolean("NAVIGATION_NAME_KEY", true);
            if (data != null && !data.isEmpty()) {
                // Argument format is name;index with a zero-based prayer index, e.g. Fajr;0 gives
                // prayerName Fajr and prayerIndx 1, shifted past the all-prayers entry; any other
                // part count keeps the defaults.
                String[] prayerNameAndPos = getArguments().getString("prayerName", "").split(";");
                if (prayerNameAndPos.length == 2) {
                    prayerName = prayerNameAndPos[0];

                    try {
                        prayerIndx = Integer.parseInt(prayerNameAndPos[1]);
                        prayerIndx = prayerIndx + 1;
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }

            }
        }

        // An index outside the enum's range throws here, so callers must pass an index that maps
        // into PrayersPositions.
        prayerPos = PrayersPositions.values()[prayerIndx];
        ringtones = RingtoneUtil.getPrayerRingtones(prayerPos);
        ringtoneNames = RingtoneUtil.getRingtoneNames(ringtones);
        prayers = getResources().getStringArray(R.array.prayerNotificationsFrg_prayers);
        initGui();
        setActions();
        return v;
    }

    private void initGui() {
        prayersAdapter = new SpinnerSimpleAdapter(getActivity(), R.layout.frg_prayers_notification_spinner_item, prayers);
        prayersAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        prayersSpn.setAdapter(prayersAdapter);
        // Recorded before setSelection so the listener installed later in setActions can recognise
        // and skip the callback this selection raises.
        initialPrayerIndx = prayerIndx;
        prayersSpn.setSelection(initialPrayerIndx);


        ringtonesAdapter = new SpinnerSimpleAdapter(getActivity(), R.layout.frg_prayers_notification_spinner_item, ringtoneNames);
        ringtonesAdapter.setDropDownViewResource(R.layout.frg_prayers_notification_spinner_drop_item);
        prayersRingtoneSpn.setAdapter(ringtonesAdapter);
        // The sounds spinner starts on the index stored for this prayer rather than the first
        // entry.
        initialRingtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(prayerPos);
        prayersRingtoneSpn.setSelection(initialRingtoneIndx);

        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).setActivityTitle(getString(R.string.prayerNotificationsFrg_title));
        }
    }


    private void setActions() {
        prayersSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback at the initial position comes from initGui's setSelection; it
                // is consumed without reloading sounds or logging.
                if (initialPrayerIndx == position) {
                    initialPrayerIndx = -1;
                } else {
                    prayerIndx = position;
                    prayerPos = PrayersPositions.values()[prayerIndx];
                    prayerName = prayersAdapter.getItem(prayerIndx);
                    // Cleared and refilled rather than replaced because the adapter holds this
                    // list; notifyDataSetChanged then redraws it.
                    ringtoneNames.clear();
                    ringtones = RingtoneUtil.getPrayerRingtones(prayerPos);
                    ringtoneNames.addAll(RingtoneUtil.getRingtoneNames(ringtones));
                    ringtonesAdapter.notifyDataSetChanged();
                    // Armed only when the selection moves, since setSelection to the index already
                    // shown raises no callback to consume it.
                    int storedRingtoneIndx = RingtoneUtil.getPrayerRingtoneIndx(prayerPos);
                    initialRingtoneIndx = prayersRingtoneSpn.getSelectedItemPosition() == storedRingtoneIndx ? -1 : storedRingtoneIndx;
                    prayersRingtoneSpn.setSelection(storedRingtoneIndx);
                    // The analytics label uses fixed English names by position, independent of the
                    // localized prayers array.
                    String prayerEnglishName = getPrayerNameForPosition(prayerIndx);
                    if(isFromSettings)
                        analytics.logEvent(categoryName, actionName, String.format("Prayer- Row clicks: %s", prayerEnglishName), null);
                    else analytics.logEvent(categoryName, actionName + String.format("Prayer- Row clicks: %s", prayerEnglishName), "none", null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        prayersRingtoneSpn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int ringtoneIndx, long id) {

                // Skips the callback raised by a programmatic selection of the stored index, so
                // restoring a saved sound neither rewrites alarms nor plays a preview.
                if (initialRingtoneIndx == ringtoneIndx) {
                    initialRingtoneIndx = -1;
                } else {
                    if(isFromSettings)
                        analytics.logEvent(categoryName, actionName, "Sounds- Row clicks", null);
                    else  analytics.logEvent(categoryName, actionName + "Sounds- Row clicks", "none", null);

                    // Alarm work happens only when the pick differs from the stored index; the
                    // preview below plays either way.
                    if (isAlarmChanged(prayerPos, ringtoneIndx)) {
                        RingtoneUtil.setPrayerRingtoneIndx(prayerPos, ringtoneIndx);

                        // For the all-prayers entry index 1 means off and anything above 1 means
                        // on, so index 0 there only stores the choice; for a single prayer 0 is
                        // off. E.g. all prayers with index 1 cancels every alarm, Asr with index 2
                        // sets Asr's alarm.
                        if (isAlarmTurnedOn(prayerPos, ringtoneIndx)) {
                            setAlarm(prayerName, prayerPos, ringtoneIndx);
                        } else if (isAlarmTurnedOff(prayerPos, ringtoneIndx)) {
                            unsetAlarm(prayerName, prayerPos, ringtoneIndx);
                        }
                    }
                    // Choosing a sound for one prayer resets the stored all-prayers index to 0,
                    // the value that neither sets nor cancels alarms.
                    if (prayerPos != PrayersPositions.ALL)
                        RingtoneUtil.setPrayerRingtoneIndx(PrayersPositions.ALL, 0);
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // reset returns the player to idle so setDataSource can be called again after
                    // an earlier preview.
                    mediaPlayer.reset();
                    final Uri alarmUri = ringtones.get(ringtoneIndx).getUri();
                    // An entry without a URI plays nothing and leaves the player reset.
                    if (alarmUri != null) {
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        try {
                            mediaPlayer.setDataSource(getActivity(), alarmUri);
                            // prepare is synchronous, so the UI thread waits until the sound is
                            // loaded.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // A fresh player per resume pairs with the release in onPause; the sound listener relies
        // on it being present while the fragment is resumed.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Errors from stop are swallowed; stop is skipped when nothing is playing.
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Makes the view focusable and logs an analytics event when the back key is released.
     *
     * @param v the fragment's root view
     */
    public void onBackPressed(View v) {
        // The root view needs focus for its OnKeyListener to receive the back key.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Both branches return false, leaving the key unconsumed so normal back navigation
                // still runs after logging.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    analytics.logEvent(categoryName, actionName + "Back Button", "none", null);
                    return false;
                }
                return false;
            }
        });
    }


    /**
     * Plain string adapter used by the prayers and sounds spinners.
     */
    public static class SpinnerSimpleAdapter extends ArrayAdapter<String> {
        public SpinnerSimpleAdapter(Context context, int resource, String[] objects) {
            super(context, resource, objects);
        }

        public SpinnerSimpleAdapter(Context context, int resource, List<String> objects) {
            super(context, resource, objects);
        }
    }

    /**
     * Maps a prayer spinner position to a fixed English name for analytics; positions outside 0 to
     * 6 give Unknown.
     */
    private String getPrayerNameForPosition(int prayerIndx) {
        return prayerIndx == 0 ? "All" :
                prayerIndx == 1 ? "Fajr" :
                        prayerIndx == 2 ? "Sunrise" :
                                prayerIndx == 3 ? "Dhuhr" :
                                        prayerIndx == 4 ? "Asr" :
                                                prayerIndx == 5 ? "Maghrib" :
                                                        prayerIndx == 6 ? "Isha" :
                                                                "Unknown";
    }

    private boolean isAlarmTurnedOn(PrayersPositions prayerPos, int newPrayerRingtoneIndx) {
        return (prayerPos == PrayersPositions.ALL && newPrayerRingtoneIndx > 1) || (prayerPos != PrayersPositions.ALL && newPrayerRingtoneIndx > 0);
    }

    private boolean isAlarmTurnedOff(PrayersPositions prayerPos, int newPrayerRingtoneIndx) {
        return (prayerPos == PrayersPositions.ALL && newPrayerRingtoneIndx == 1) || (prayerPos != PrayersPositions.ALL && newPrayerRingtoneIndx == 0);
    }

    /**
     * Compares against the stored index, so it must run before setPrayerRingtoneIndx overwrites
     * it.
     */
    private boolean isAlarmChanged(PrayersPositions prayerPos, int newPrayerRingtoneIndx) {
        return RingtoneUtil.getPrayerRingtoneIndx(prayerPos) != newPrayerRingtoneIndx;
    }

    /**
     * Alarm request codes are the prayer position minus one, so Fajr at position 1 uses code 0.
     * For the all-prayers entry the loop walks positions 1 upward over the prayers array, skips
     * position 2, the sunrise entry, and creates one alarm per remaining prayer with the same
     * sound.
     */
    private void setAlarm(String prayerName, PrayersPositions prayerPos, int newPrayerRingtoneIndx) {
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        if (prayerPos == PrayersPositions.ALL) {
            for (int i = 1; i < prayers.length; ++i) {
                // skip sunrise
                if (i != 2) {
                    createAlarm(i - 1, newPrayerRingtoneIndx, alarmManager, getPrayerNotifIntent(prayers[i], newPrayerRingtoneIndx));
                }
            }
        } else {
            createAlarm(prayerPos.ordinal() - 1, newPrayerRingtoneIndx, alarmManager, getPrayerNotifIntent(prayerName, newPrayerRingtoneIndx));
        }
    }

    /**
     * Mirrors setAlarm with the same request codes and equivalent intents so each cancel matches
     * the PendingIntent created there.
     */
    private void unsetAlarm(String prayerName, PrayersPositions prayerPos, int newPrayerRingtoneIndx) {
        AlarmManager alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);

        if (prayerPos == PrayersPositions.ALL) {
            for (int i = 1; i < prayers.length; ++i) {
                // skip sunrise
                if (i != 2) {
                    cancelAlarm(i - 1, newPrayerRingtoneIndx, alarmManager, getPrayerNotifIntent(prayers[i], newPrayerRingtoneIndx));
                }
            }
        } else {
            cancelAlarm(prayerPos.ordinal() - 1, newPrayerRingtoneIndx, alarmManager, getPrayerNotifIntent(prayerName, newPrayerRingtoneIndx));
        }
    }

    /**
     * ALARM_PRAYER_INDEX is the name's position in the prayers array, or -1 if the name is absent;
     * a sound entry with no URI sends a null URI string.
     */
    private Intent getPrayerNotifIntent(String prayerName, int ringtoneIndx) {
        ArrayList<String> listOfNamesPrayers = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));
        Intent intent = new Intent(getActivity(), AlarmReciever.class);
        intent.putExtra("ALARM_TITLE_KEY", getString(R.string.app_name));
        intent.putExtra("ALARM_NOTIF_ENTITY", "prayer");
        intent.putExtra("ALARM_PRAYER_INDEX", listOfNamesPrayers.indexOf(prayerName));
        Uri uri = ringtones.get(ringtoneIndx).getUri();
        String uriStr = uri == null ? null : uri.toString();
        intent.putExtra("ALARM_SOUND_URI_KEY", uriStr);
        // The dedicated notification icon is used from Lollipop on, the app icon before.
        intent.putExtra("ALARM_ICON_KEY", Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.icon_salam_notification : R.drawable.icon);
        intent.putExtra("ALARM_NOTIF_ID_KEY", 1);
        return intent;
    }

    /**
     * TimeUtil gives the delay until the prayer's time, which is added to the current time to get
     * an absolute wall-clock trigger. Reusing the request code with FLAG_UPDATE_CURRENT makes a
     * later call for the same prayer replace its earlier alarm and extras.
     */
    private void createAlarm(int prayerIndx, int newPrayerRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm) {
        long time = 0;
        try {
            time = TimeUtil.calculateTimeLeft(PrayerItems.prayerItems.get(prayerIndx).getPrayerTime(), System.currentTimeMillis());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long l = time / 1000;
        time += System.currentTimeMillis();
        // From KitKat on, set may be deferred, so setExact keeps the trigger at the computed time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(getActivity(), prayerIndx, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, time, PendingIntent.getBroadcast(getActivity(), prayerIndx, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    private void cancelAlarm(int prayerIndx, int newPrayerRingtoneIndx, AlarmManager alarmManager, Intent intentAlarm) {
        Log.d("Notification ", " cancel, prayerIndx:" + prayerIndx  + " newRingIndx:" + newPrayerRingtoneIndx);
        // getBroadcast with the same request code and an equivalent intent, whose extras are not
        // compared, yields the PendingIntent the alarm was set with, which cancel then removes.
        alarmManager.cancel(PendingIntent.getBroadcast(getActivity(), prayerIndx, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
