/*
 * Drives the components the system starts outside the UI: the content sync service, the alarm
 * scheduler service, the alarm receiver and the Firebase messaging service. Before each test,
 * locateDevice runs, and the splash screen is launched and given up to 100 run(1) rounds to start
 * its next activity, so that stored location and settings exist as after a first launch. The tests
 * then read the effects through Robolectric shadows and plain SQLite: rows in SalamV4.sqlite and
 * salam.db, sent broadcasts, scheduled alarms, posted notifications, started services, and the
 * device id in SharedPrefsStore. Several tests build AlarmSchedulerService only to reach its
 * settings field and compare computed prayer times.
 */
package com.ralvoria.salam.framework.services;

import static com.ralvoria.salam.presentation.time.TimeTabTest.locateDevice;
import static com.ralvoria.salam.presentation.time.TimeTabTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import androidx.recyclerview.widget.RecyclerView;
import app.preferences.SharedPrefsStore;
import app.prayer.api.PrayerSettings;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.notifications.SalamFirebaseMessagingService;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import java.util.List;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import salam.server.StandInServer;

/**
 * The handlers the system starts: content sync, the daily alarm rescheduler and the alarm receiver,
 * each after the launcher has stored the device's location, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundHandlersTest {

  /**
   * Started once for the whole class as a JUnit ClassRule.
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void launchOnce() throws InterruptedException {
    // Runs before the splash, which reads the location it stores.
    locateDevice(app);
    Activity splash = Robolectric.buildActivity(SplashActivity.class,
        new Intent(app, SplashActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
    // peekNextStartedActivity leaves the intent queued; the loop ends at the first started
    // activity, or after 100 rounds.
    for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) run(1);
  }

  /**
   * Counts the rows of table matching where in the named database file, opened read-only; a null
   * where counts all rows. Try-with-resources closes the file before the count is returned.
   */
  private long count(String db, String table, String where) {
    try (SQLiteDatabase d = SQLiteDatabase.openDatabase(app.getDatabasePath(db).getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      return DatabaseUtils.queryNumEntries(d, table, where);
    }
  }

  @Test
  public void syncAppliesTheServersContentAndKeepsTodaysPrayerTimes() throws Exception {
    // handleIntent runs onHandleIntent directly on the test thread; run(40) then gives the work it
    // started time to finish.
    Robolectric.buildIntentService(SyncService.class, new Intent(app, SyncService.class)).create().handleIntent();
    run(40);

    // Content goes to two files: the timeline into SalamV4.sqlite, and prayers and events into the
    // Room file salam.db.
    assertEquals(1, count("SalamV4.sqlite", "timeline", "id=2 AND description='Walk seven rounds around the Kaaba.'"));
    assertEquals(6, count("salam.db", "RemotePrayers", "cityName='Makkah'"));
    assertTrue(count("salam.db", "Events", null) > 0);
    List<Intent> sent = shadowOf(app).getBroadcastIntents();
    // The last broadcast sent must be the success notice, with its flag saying an update is
    // required.
    Intent done = sent.get(sent.size() - 1);
    assertEquals(SyncService.SYNC_SUCCESS_BROADCAST, done.getAction());
    assertTrue(done.getBooleanExtra(SyncService.SYNC_UPDATE_REQUIRED, false));
  }

  @Test
  public void dailyRescheduleSetsTheAlarmOfEachPrayerWithAnAthan() throws Exception {
    // Every media source reports a 1000 ms duration with no preparation delay, so the athan
    // preview can play without real audio.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    Activity athan = Robolectric.buildActivity(PrayerNotificationsActivity.class, PrayerNotificationsActivity.createIntent(
        app, new PrayerItem("Dhuhr", "23:59", false, true, "dhuhr", 3), 3)).setup().get();
    ((RecyclerView) athan.findViewById(R.id.prayerSoundsList)).findViewHolderForAdapterPosition(2).itemView.performClick();
    run(5);
    AlarmManager alarms = (AlarmManager) app.getSystemService(Application.ALARM_SERVICE);
    // Cancels what the choice itself scheduled, so that only the rescheduler's alarms are left to
    // inspect.
    for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) alarms.cancel(alarm.operation);

    Robolectric.buildIntentService(AlarmSchedulerService.class, new Intent(app, AlarmSchedulerService.class))
        .create().handleIntent();
    run(40);

    // The alarm Robolectric lists next; its PendingIntent's saved intent shows what will fire.
    ScheduledAlarm prayer = shadowOf(alarms).peekNextScheduledAlarm();
    Intent fired = shadowOf(prayer.operation).getSavedIntent();
    assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
    // ALARM_NOTIF_ENTITY marks the alarm as a prayer alarm rather than another kind.
    assertEquals("prayer", fired.getStringExtra("ALARM_NOTIF_ENTITY"));
    // The alarm is Dhuhr's, the prayer whose athan was chosen (index in the prayer names).
    assertEquals(4, fired.getIntExtra("ALARM_PRAYER_INDEX", -1));
  }

  @Test
  public void aRescheduleLeavesTheStopToTheQueueSoAnIntentQueuedBehindItStillRuns() {
    // handleIntent runs the intent synchronously, so the stop state can be read straight after.
    AlarmSchedulerService service = Robolectric.buildIntentService(AlarmSchedulerService.class,
        new Intent(app, AlarmSchedulerService.class)).create().handleIntent().get();

    // IntentService stops itself by each intent's start id once its queue is empty; a stop without
    // one ends the service, and its worker looper, with later intents still queued.
    assertFalse(shadowOf(service).isStoppedBySelf());
  }

  @Test
  public void aPrayerAlarmPostsANotificationThatOpensMain() throws Exception {
    // Delivered by hand, as AlarmManager would, with the prayer entity, prayer index 4 and
    // notification id 1.
    new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class)
        .putExtra("ALARM_TITLE_KEY", app.getString(R.string.app_name))
        .putExtra("ALARM_NOTIF_ENTITY", "prayer")
        .putExtra("ALARM_PRAYER_INDEX", 4)
        .putExtra("ALARM_ICON_KEY", R.drawable.icon_salam_notification)
        .putExtra("ALARM_NOTIF_ID_KEY", 1));
    run(10);

    List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
        .getAllNotifications();
    // Exactly one notification for one alarm.
    assertEquals(1, posted.size());
    String text = posted.get(0).extras.getString(Notification.EXTRA_TEXT);
    // The text names the prayer and ends with the city of the location stored at launch.
    assertTrue(text, text.contains("Dhuhr") && text.endsWith(" in Makkah"));
    Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    // The notification extra lets MainActivity know it was opened from a prayer alarm.
    assertEquals("prayer", open.getStringExtra("notification"));
  }

  /**
   * The same extras as the alarm above; the tests add a sound URI or change the language before
   * delivering it.
   */
  private static Intent dhuhrAlarm(Application app) {
    return new Intent(app, AlarmReceiver.class)
        .putExtra("ALARM_TITLE_KEY", app.getString(R.string.app_name))
        .putExtra("ALARM_NOTIF_ENTITY", "prayer")
        .putExtra("ALARM_PRAYER_INDEX", 4)
        .putExtra("ALARM_ICON_KEY", R.drawable.icon_salam_notification)
        .putExtra("ALARM_NOTIF_ID_KEY", 1);
  }

  @Test
  public void aPrayerAlarmRingsWithTheAthanChosenLast() throws Exception {
    NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
    // Two alarms with the same notification id, each with a different athan URI, delivered in
    // turn.
    for (String athan : new String[] {"content://media/internal/audio/media/1", "content://media/internal/audio/media/2"}) {
      new AlarmReceiver().onReceive(app, dhuhrAlarm(app).putExtra("ALARM_SOUND_URI_KEY", athan));
      run(10);
    }
    Notification posted = shadowOf(manager).getAllNotifications().get(0);
    // The notification's channel must carry the URI of the second alarm, not the first.
    assertEquals("content://media/internal/audio/media/2",
        String.valueOf(manager.getNotificationChannel(posted.getChannelId()).getSound()));
  }

  @Test
  public void inArabicAPrayerAlarmsTextKeepsTheCityApartFromThePrayer() throws Exception {
    // A null callback, because setLanguage is only used here to store "ar".
    new SharedPrefsStore(app, null).setLanguage("ar");
    new AlarmReceiver().onReceive(app, dhuhrAlarm(app));
    run(10);

    String text = shadowOf((NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE))
        .getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT);
    // With the Arabic setting the city follows the prayer after a space, rather than inside the "
    // in " phrase.
    assertTrue(text, text.contains("Dhuhr Makkah"));
  }

  @Test
  public void aNewTokenWithNoAdvertisingIdRegistersTheDevice() throws Exception {
    SalamFirebaseMessagingService fcm = Robolectric.buildService(SalamFirebaseMessagingService.class).create().get();
    // The token arrives while no advertising id exists, so registration must go ahead under a
    // generated id.
    fcm.onNewToken("fcm-token");
    SharedPrefsStore prefs = new SharedPrefsStore(app, null);
    // Polls up to 50 rounds until the stored device id turns positive; before registration it is
    // zero or less.
    for (int i = 0; i < 50 && prefs.getDeviceId() <= 0; i++) run(1);

    // The server's id for the device, under a generated id (no Play services, so no advertising id).
    assertTrue(prefs.getDeviceId() > 0);
  }

  @Test
  public void anUpdateContentPushRunsTheContentSync() throws Exception {
    // MainActivity is set up and given time first; clearing the started services afterwards leaves
    // only what the push starts.
    Robolectric.buildActivity(MainActivity.class).setup();
    run(5);
    shadowOf(app).clearStartedServices();
    Robolectric.buildService(SalamFirebaseMessagingService.class).create().get()
        .onMessageReceived(new RemoteMessage.Builder("salam").addData("action", "update_content").build());

    // The update_content action must start SyncService.
    assertEquals(SyncService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
  }

  @Test
  public void theAlarmsAsrTimeFollowsTheSchoolChosenInSettings() {
    // The service's settings compute prayer times without the service handling any intent.
    PrayerSettings times = Robolectric.buildIntentService(AlarmSchedulerService.class).create().get().settings;
    UserLocation makkah = new UserLocation(39.8262, 21.4225, "Makkah", "SA", "Saudi Arabia", "Asia/Riyadh", true);
    times.setHanafiAsr(false); // what the Asr screen stores for Standard
    // Entry 4 is the one the Asr school moves; compareTo orders zero-padded 24-hour strings such
    // as "23:59" by time.
    String standard = times.getPrayersForLocation(makkah).get(4).getPrayerTime();
    times.setHanafiAsr(true); // and for Hanafi: Asr when a shadow is twice, not once, its object's length
    assertTrue(times.getPrayersForLocation(makkah).get(4).getPrayerTime().compareTo(standard) > 0);
  }

  @Test
  public void inIranIshaFollowsTheTehranMethodNotKarachis() {
    PrayerSettings times = Robolectric.buildIntentService(AlarmSchedulerService.class).create().get().settings;
    UserLocation tehran = new UserLocation(51.3890, 35.6892, "Tehran", "ir", "Iran", "Asia/Tehran", true);
    // The country code "ir" is what selects the Tehran angles.
    times.setLocation(tehran);
    String isha = times.getPrayersForLocation(tehran).get(6).getPrayerTime();
    // The same spot under Karachi's angles (Isha at 18 degrees, Tehran's is 14): Tehran's Isha comes earlier.
    UserLocation underKarachi = new UserLocation(51.3890, 35.6892, "Tehran", "pk", "Iran", "Asia/Tehran", true);
    times.setLocation(underKarachi);
    String karachiIsha = times.getPrayersForLocation(underKarachi).get(6).getPrayerTime();
    // The assertion message shows both times if the order is wrong.
    assertTrue(isha + " vs " + karachiIsha, isha.compareTo(karachiIsha) < 0);
  }
}
