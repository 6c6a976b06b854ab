/*
 * Turns alarm broadcasts into a notification that opens MainActivity, after a one-second
 * vibration. Quran planner reminders, flagged by boolean extras, get fixed strings and the default
 * notification sound. All other broadcasts are read as prayer or event alarms, using the extras
 * that AlarmSchedulerService and AlarmEventScheduler write under the key constants declared here.
 * Event alarms also save a LocalNotifications record. A "notif_Recived" broadcast is sent before
 * the notification is posted.
 */
package com.ralvoria.salam;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.ralvoria.salam.activities.MainActivity;
import com.ralvoria.salam.data.Event;
import com.ralvoria.salam.data.LocalNotifications;
import com.ralvoria.salam.data.Profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class AlarmReciever extends BroadcastReceiver {

    /**
     * These values are the contract with the senders; alarms already scheduled carry extras under
     * the current values, so changing one stops those alarms from being read.
     */
    public static final String ALARM_TITLE_KEY = "ALARM_TITLE_KEY";
    public static final String ALARM_PLANER_TITLE = "ALARM_PLANER_TITLE";
    public static final String ALARM_PLANER_ID_KEY = "ALARM_PLANER_ID_KEY";
    public static final String ALARM_PLANER_ICON = "ALARM_PLANER_ICON_KEY";
    public static final String ALARM_NOTIF_TEXT_KEY = "ALARM_NOTIF_TEXT_KEY";
    public static final String ALARM_NOTIF_ID_KEY = "ALARM_NOTIF_ID_KEY";
    public static final String ALARM_NOTIF_ENTITY = "ALARM_NOTIF_ENTITY";
    public static final String ALARM_EVENT_ID = "ALARM_EVENT_ID";
    public static final String ALARM_EVENT_DAYS_NUMBER = "ALARM_EVENT_DAYS_NUMBER";
    public static final String ALARM_SOUND_URI_KEY = "ALARM_SOUND_URI_KEY";
    public static final String ALARM_PRAYER_INDEX = "ALARM_PRAYER_INDEX";
    public static final String ALARM_ICON_KEY = "ALARM_ICON_KEY";
    /**
     * Fields hold the notification being built and are overwritten on each onReceive call.
     */
    private int iconId;
    private Uri uri;
    private String uriStr;
    private String notifTitle;
    private String notifText;
    private int notifId;
    private Profile profile;
    private Locale currentLocale;

    @Override
    public void onReceive(Context context, Intent intent) {
        Vibrator vibrate = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        profile = Profile.getInstance(context);

        vibrate.vibrate(1000);       // 1 second

        Intent resultIntent = new Intent(context, MainActivity.class);

        if ((intent.getBooleanExtra("quranPlaner", false) || intent.getBooleanExtra("quranPlanerRamadan", false))) {
            notifText = context.getResources().getString(R.string.planner_local_notification_body);
            notifTitle = context.getResources().getString(R.string.planner_local_notification_title);

            // A missing planner icon extra gives -1 as the small icon id; notification id 0 makes
            // planner reminders replace one another.
            iconId = intent.getIntExtra(ALARM_PLANER_ICON, -1);
            notifId = 0;
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            resultIntent.putExtra("reminder", true);
        } else {
            currentLocale = context.getResources().getConfiguration().locale;

            String location;
            // The manual city is used only when one is set and automatic location is off;
            // otherwise the stored user location is used.
            if (profile.getManualLocation() != null && !profile.isAutomaticLocationEnabled()) {
                location = profile.getManualLocation().getCityName();
            } else {
                location = profile.getUserLocation();
            }
            ArrayList<String> listOfNamesPrayers = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.prayerNotificationsFrg_prayers)));

            notifTitle = intent.getStringExtra(ALARM_TITLE_KEY);
            String entityFrom = intent.getStringExtra(ALARM_NOTIF_ENTITY);
            notifText = "";

            if (entityFrom != null && entityFrom.equals("prayer")) {
                resultIntent.putExtra("notification", "prayer");
                // Prayer index 3 gets the fixed sunrise text, with no prayer name or location.
                if (intent.getIntExtra(ALARM_PRAYER_INDEX, 0) == 3) { // sunrise
                    notifText = context.getResources().getString(R.string.sunrisePrayer);
                } else if (!profile.getLanguage().equals("ar") && !profile.getLanguage().equals("fa") && !profile.getLanguage().equals("ur")) { //ENG
                    // Left-to-right languages read: notification word, prayer name, prayers word,
                    // "in", location; a missing index extra gives prayer 0.
                    notifText = context.getResources().getString(R.string.PrayerNotification) + " " + listOfNamesPrayers.get(intent.getIntExtra(ALARM_PRAYER_INDEX, 0)) + " " + context.getResources().getString(R.string.prayers_tab) + " " + context.getResources().getString(R.string.in) + " " + location;
                } else { // ARABIC, FARSI AND URDU
                    // Arabic, Farsi and Urdu use right-to-left marks (U+200F) and put the prayers
                    // word before the name, with "in" at the end.
                    notifText = "\u200f" + context.getResources().getString(R.string.PrayerNotification) + " \u200f" + context.getResources().getString(R.string.prayers_tab) + " " + listOfNamesPrayers.get(intent.getIntExtra(ALARM_PRAYER_INDEX, 0)) + location + " " + context.getResources().getString(R.string.in);
                }
            } else if (entityFrom != null && entityFrom.equals("event")) {
                // The event id must still be in the profile's event map, because its name is read
                // without a null check.
                resultIntent.putExtra("notification", "event");
                String eventId = intent.getStringExtra(ALARM_EVENT_ID);
                Event event = profile.getEventMap().get(eventId);
                notifText = event.getLanugageName(currentLocale.getLanguage());
                LocalNotifications localNotifications = new LocalNotifications(entityFrom, 0, event.getLanguages());
                localNotifications.setNumberOfDaysBeforeEvent(intent.getIntExtra(ALARM_EVENT_DAYS_NUMBER, 0));
                localNotifications.save();
            }

            // Defaults to id 1 when the extra is missing; prayer alarms send 1 and event alarms
            // send 2.
            notifId = intent.getIntExtra(ALARM_NOTIF_ID_KEY, 1);
            uriStr = intent.getStringExtra(ALARM_SOUND_URI_KEY);
            iconId = intent.getIntExtra(ALARM_ICON_KEY, -1);
            // The URI is reset first so a value from an earlier call never carries over; a missing
            // or empty string leaves it null, so the notification sets no custom sound.
            uri = null;
            if (uri == null && (uriStr != null && !uriStr.isEmpty())) {
                uri = Uri.parse(uriStr);
            }
        }

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setContentTitle(notifTitle)
                .setTicker(notifText)
                .setContentText(notifText)
                .setSmallIcon(iconId)
                .setSound(uri)
                .setLargeIcon((BitmapFactory.decodeResource(SalamApplication.getAppContext().getResources(),
                        R.drawable.icon)));

        // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP brings an
        // existing MainActivity to the front.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // All notifications share request code 0, and FLAG_UPDATE_CURRENT rewrites the extras, so
        // tapping any shown notification delivers the most recent extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setAutoCancel(true).setContentIntent(resultPendingIntent);

        // Inform reciever
        Intent iNotifRecive = new Intent("notif_Recived");
        context.sendBroadcast(iNotifRecive);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting with an id already shown replaces that notification.
        mNotifyMgr.notify(notifId, mBuilder.build());
    }
}
