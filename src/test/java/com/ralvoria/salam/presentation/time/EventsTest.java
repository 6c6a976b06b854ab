/*
 * Follows Islamic events from a sync down to their alerts. SyncService runs in-process against
 * StandInServer, the events list is opened through NotificationActionActivity with the EVENT type,
 * and follow() turns each started intent into the next live activity. Assertions read salam.db
 * directly and the shadow AlarmManager's scheduled alarms, and they tell event alarms from prayer
 * alarms by the ALARM_NOTIF_ENTITY extra. TimeTabTest.run is called after each step that starts
 * further work.
 */
package com.ralvoria.salam.presentation.time;

import static com.ralvoria.salam.presentation.time.TimeTabTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.repository.NotificationHandler.NotificationType;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.data.prayer.PrayerItem;
import com.ralvoria.salam.framework.services.SyncService;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventAlertsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.joda.time.format.DateTimeFormat;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowMediaPlayer;
import salam.server.StandInServer;

/** The Islamic events of the EVENT push, once a sync has fetched them, down to an alert's sound. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

  /**
   * One server is shared by all tests of the class and started before the first of them.
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Takes the next started intent from the given activity and checks that it names the expected
   * class. It then builds and sets up that activity from the same intent, so its extras reach it,
   * and calls run(10) before returning it.
   */
  private static <T extends Activity> T follow(Activity from, Class<T> type) throws InterruptedException {
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(type.getName(), next.getComponent().getClassName());
    T screen = Robolectric.buildActivity(type, next).setup().get();
    run(10);
    return screen;
  }

  /** Syncs the events from the server, then opens them as the EVENT push does. */
  private Activity syncAndOpenEvents() throws InterruptedException {
    // handleIntent runs the service's work on the test thread, so the sync starts at once; run(30)
    // follows for whatever the sync leaves pending.
    Robolectric.buildIntentService(SyncService.class, new Intent(app, SyncService.class)).create().handleIntent();
    run(30);
    Activity events = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(app, NotificationType.EVENT)).setup().get();
    run(20);
    return events;
  }

  @Test
  public void anEventOpensItsDetailsAlertsAndAlertSoundAndTheAlertLeavesFajrsAthan() throws Exception {
    Robolectric.buildIntentService(SyncService.class, new Intent(app, SyncService.class)).create().handleIntent();
    run(30);
    // Every media source reports a 1000 ms duration and no preparation delay, so playing a chosen
    // sound works in the shadow player.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    // Fajr's sound is chosen first, so its alarm is already scheduled when the event alert is
    // added.
    Activity fajr = Robolectric.buildActivity(PrayerNotificationsActivity.class, PrayerNotificationsActivity.createIntent(
        app, new PrayerItem("Fajr", "23:58", false, true, "fajr", 1), 1)).setup().get();
    ((RecyclerView) fajr.findViewById(R.id.prayerSoundsList)).findViewHolderForAdapterPosition(2).itemView.performClick();
    run(3);
    Activity events = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(app, NotificationType.EVENT)).setup().get();
    run(20);

    RecyclerView list = events.findViewById(R.id.upcommingEventsList);
    list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardLayout).performClick();
    Activity details = follow(events, EventDetailsActivity.class);
    details.findViewById(R.id.alertButton).performClick();
    Activity alerts = follow(details, EventAlertsActivity.class);
    RecyclerView alertList = alerts.findViewById(R.id.eventAlertsList);
    // The details screen made the occasion's alert settings: three alerts, each silent.
    assertEquals(3, alertList.getAdapter().getItemCount());
    alertList.findViewHolderForAdapterPosition(1).itemView.performClick(); // a week before
    Activity sound = follow(alerts, EventNotificationsActivity.class);
    ((RecyclerView) sound.findViewById(R.id.prayerSoundsList)).findViewHolderForAdapterPosition(1).itemView.performClick();
    run(10);

    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      // The stored flags mirror the three alerts with only index 1, the row clicked, switched on;
      // exactly one settings row may carry them.
      assertEquals(1, DatabaseUtils.queryNumEntries(db, "EventSettings", "alert_value='[0,1,0]'"));
    }
    // Both alarms stand: the week-before alert's and Fajr's athan (request code 1 for each).
    List<String> alarms = new ArrayList<>();
    for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).getScheduledAlarms()) {
      alarms.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra("ALARM_NOTIF_ENTITY"));
    }
    // Sorted, so the check does not depend on the order in which the shadow reports the alarms.
    assertEquals(Arrays.asList("event", "prayer"), alarms.stream().sorted().collect(Collectors.toList()));
  }

  @Test
  public void addingADayToAnAlertedEventsStartMovesItsAlarmToTheNewStart() throws Exception {
    Activity events = syncAndOpenEvents();
    ((RecyclerView) events.findViewById(R.id.upcommingEventsList)).findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.cardLayout).performClick();
    Activity details = follow(events, EventDetailsActivity.class);
    details.findViewById(R.id.alertButton).performClick();
    Activity alerts = follow(details, EventAlertsActivity.class);
    ((RecyclerView) alerts.findViewById(R.id.eventAlertsList)).findViewHolderForAdapterPosition(1).itemView.performClick();
    Activity sound = follow(alerts, EventNotificationsActivity.class);
    ((RecyclerView) sound.findViewById(R.id.prayerSoundsList)).findViewHolderForAdapterPosition(1).itemView.performClick();
    run(10);
    // addStart is clicked on the details screen, which is still alive, after the alert is set; the
    // alert's alarm must follow the moved start.
    details.findViewById(R.id.addStart).performClick();
    run(10);

    String start;
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      // The start is read back as stored, so the expectation follows whatever date the sync and
      // the move produced.
      start = DatabaseUtils.stringForQuery(db, "SELECT ce_start_date FROM EventSettings WHERE alert_value='[0,1,0]'", null);
    }
    // The week-before alert rings seven days before the stored, moved start.
    long expected = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseMillis(start) - 7 * 24 * 3600 * 1000L;
    List<Long> eventAlarms = new ArrayList<>();
    for (ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).getScheduledAlarms()) {
      if ("event".equals(shadowOf(alarm.operation).getSavedIntent().getStringExtra("ALARM_NOTIF_ENTITY"))) {
        eventAlarms.add(alarm.triggerAtTime);
      }
    }
    // A single-element list, so exactly one event alarm exists: the old one was replaced rather
    // than kept beside the new one.
    assertEquals(Arrays.asList(expected), eventAlarms);
  }

  @Test
  public void eachYearsPageListsItsUpcomingEventsUnderItsOwnHeadingAndItsPastOnesApart() throws Exception {
    Activity events = syncAndOpenEvents();
    ViewPager years = events.findViewById(R.id.yearPager);
    // The index of the last year page; the pager is moved there so that page's fragment is
    // created.
    int last = years.getAdapter().getCount() - 1;
    years.setCurrentItem(last);
    run(20);

    // The first year holds this Hijri year's New Year, past; the last holds only next Hijri year's events, all to come.
    View first = ((Fragment) years.getAdapter().instantiateItem(years, 0)).getView();
    assertTrue(((RecyclerView) first.findViewById(R.id.pastEventsList)).getAdapter().getItemCount() > 0);
    View page = ((Fragment) years.getAdapter().instantiateItem(years, last)).getView();
    // The header's year text is the last page's year, and the page title must be the
    // upcoming_events string formatted with that number.
    String year = ((TextView) events.findViewById(R.id.yearText)).getText().toString();
    assertEquals(app.getString(R.string.upcoming_events, Integer.parseInt(year)),
        ((TextView) page.findViewById(R.id.upcommingEventsTitle)).getText().toString());
    assertTrue(((RecyclerView) page.findViewById(R.id.upcommingEventsList)).getAdapter().getItemCount() > 0);
    assertEquals(0, ((RecyclerView) page.findViewById(R.id.pastEventsList)).getAdapter().getItemCount());
    assertEquals(View.GONE, page.findViewById(R.id.noEventNotificationContainer).getVisibility());
  }
}
