package com.ralvoria.salam.presentation.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.clockFace.CompassView;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;
import com.ralvoria.salam.presentation.time.day.prayer_notifications.PrayerNotificationsActivity;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import salam.server.StandInServer;

/** The Time tab of the main screen: the Today page (location, countdown) and the Prayers page. */
@RunWith(RobolectricTestRunner.class)
public class TimeTabTest {

  @ClassRule public static final StandInServer server = new StandInServer();

  private final Application app = RuntimeEnvironment.getApplication();

  /** Runs the main looper on for tenths of a second in real time, as the network calls and timers need. */
  public static void run(int tenths) throws InterruptedException {
    for (int i = 0; i < tenths; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }

  /** Grants the location permission and gives the device a location (Makkah), as on a device. */
  public static void locateDevice(Application app) {
    locateDevice(app, 21.4225, 39.8262);
  }

  public static void locateDevice(Application app, double latitude, double longitude) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(latitude);
    here.setLongitude(longitude);
    here.setTime(System.currentTimeMillis());
    shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(here);
  }

  /** Opens the Time tab and asks the Today page for the device's location, as a user does. */
  public static ActivityController<MainActivity> locateFromTheTodayPage(Application app) throws InterruptedException {
    return locateFromTheTodayPage(app, 21.4225, 39.8262);
  }

  public static ActivityController<MainActivity> locateFromTheTodayPage(Application app, double latitude, double longitude)
      throws InterruptedException {
    locateDevice(app, latitude, longitude);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.item_time);
    run(10);
    main.findViewById(R.id.locationButton).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    run(40);
    return controller;
  }

  @Test
  public void todayPageLocatesTheUserAndKeepsTheServersPrayerTimes() throws Exception {
    MainActivity main = locateFromTheTodayPage(app).get();

    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      assertEquals(6, DatabaseUtils.queryNumEntries(db, "RemotePrayers", "cityName='Makkah'"));
      assertEquals(1, DatabaseUtils.queryNumEntries(db, "UsersLocation", "isLocationActive=1 AND latitude=21.4225"));
    }
    // The location button names the city the device's geocoder gives for the fix.
    assertEquals("Makkah", ((TextView) main.findViewById(R.id.locationName)).getText().toString());
    // The countdown names the next prayer once prayer times are known.
    assertNotEquals("----", ((TextView) main.findViewById(R.id.prayerName)).getText().toString());
    // The clock face draws its dial, its hands and the Kaaba pointer.
    for (int part : new int[] {R.id.mainClockBkg, R.id.handHours, R.id.handMinutes, R.id.handSeconds, R.id.kabaaArrow}) {
      assertNotNull(((ImageView) main.findViewById(part)).getDrawable());
    }
  }

  @Test
  public void theCountdownIsTheTimeLeftUntilTheNextPrayer() throws Exception {
    MainActivity main = locateFromTheTodayPage(app).get();
    String at = ((TextView) main.findViewById(R.id.prayerTime)).getText().toString();
    String[] left = ((TextView) main.findViewById(R.id.timeUntilPrayer)).getText().toString().split(":");
    Calendar now = Calendar.getInstance();

    int prayer = Integer.parseInt(at.substring(0, 2)) * 3600 + Integer.parseInt(at.substring(3)) * 60;
    int expected = Math.floorMod(prayer - now.get(Calendar.HOUR_OF_DAY) * 3600 - now.get(Calendar.MINUTE) * 60
        - now.get(Calendar.SECOND), 24 * 3600);
    int shown = Integer.parseInt(left[0]) * 3600 + Integer.parseInt(left[1]) * 60 + Integer.parseInt(left[2]);
    // Within the second's tick (it ran a whole minute ahead).
    assertTrue(shown + " s shown, " + expected + " s left", Math.abs(shown - expected) <= 3);
  }

  @Test
  public void anAlertSoundKeptForAllPrayersByAnEarlierVersionLetsTheTodayPageLocate() throws Exception {
    // The earlier version's sound for all prayers (its fourth, Beep), which the launcher carries over.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("com.ralvoria.salam.data.prayersAll", 3).commit();
    List<Throwable> errors = new ArrayList<>();
    RxJavaPlugins.setErrorHandler(errors::add);
    try {
      locateDevice(app);
      android.app.Activity splash = Robolectric.buildActivity(SplashActivity.class,
          new Intent(app, SplashActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
      for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) run(1);
      locateFromTheTodayPage(app);
    } finally {
      RxJavaPlugins.reset();
    }
    errors.removeIf(e -> String.valueOf(e.getMessage()).contains("FirebaseApp")); // no FCM token here
    // Re-arming the athans skipped "all prayers", which has no time of its own (it threw, ending the app).
    assertEquals("[]", errors.toString());
  }

  @Test
  @Config(qualifiers = "w411dp-h731dp")
  public void theQiblaCompassKeepsItsKaabaMarkerInsideItsViewOnAWidePhone() throws Exception {
    MainActivity main = locateFromTheTodayPage(app).get();
    CompassView compass = main.findViewById(R.id.compassView);
    compass.draw(new Canvas(Bitmap.createBitmap(compass.getWidth(), compass.getHeight(), Bitmap.Config.ARGB_8888)));
    // The compass is square, so the marker's circle stays inside it on a 411dp-wide phone.
    assertTrue(compass.getRadius() + " px in " + compass.getHeight() + " px", compass.getRadius() <= compass.getHeight() / 2f);
  }

  @Test
  public void prayersPageListsTheDaysPrayersAndATapOpensTheirAlertSound() throws Exception {
    MainActivity main = locateFromTheTodayPage(app).get();
    ((ViewPager) main.findViewById(R.id.timePager)).setCurrentItem(1);
    run(10);

    RecyclerView list = main.findViewById(R.id.prayersList);
    assertEquals(6, list.getAdapter().getItemCount());
    list.findViewHolderForAdapterPosition(2).itemView.performClick();
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(PrayerNotificationsActivity.class.getName(), next.getComponent().getClassName());
    // Rows skip the hidden Imsak; the index counts it, so the third row (Dhuhr) is prayer 3.
    assertEquals(3, next.getIntExtra("PRAYER_INDEX", -1));
  }

  @Test
  public void prayersPageListsAnIshaThatFallsAfterMidnight() throws Exception {
    // Oslo at midsummer: the sun never sinks 17 degrees below the horizon, so Isha is put in the middle of the night.
    System.setProperty("salam.server.date", "2027-06-21");
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo"));
    DateTimeZone.setDefault(DateTimeZone.forID("Europe/Oslo"));
    DateTimeUtils.setCurrentMillisFixed(new DateTime(2027, 6, 21, 21, 0).getMillis());
    try {
      MainActivity main = locateFromTheTodayPage(app, 59.9139, 10.7522).get();
      ((ViewPager) main.findViewById(R.id.timePager)).setCurrentItem(1);
      run(10);

      // The day's rows ended at midnight, so Isha was left out and the list threw on the five left.
      RecyclerView list = main.findViewById(R.id.prayersList);
      assertNotNull("no list", list.getAdapter());
      assertEquals(6, list.getAdapter().getItemCount());
      TextView isha = list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.prayerTime);
      assertTrue(isha.getText().toString(), isha.getText().toString().startsWith("01:"));
    } finally {
      System.clearProperty("salam.server.date");
      DateTimeUtils.setCurrentMillisSystem();
      TimeZone.setDefault(zone);
      DateTimeZone.setDefault(DateTimeZone.forTimeZone(zone));
    }
  }

  @Test
  @Config(instrumentedPackages = "app.network.task") // its System.currentTimeMillis reads Robolectric's clock
  public void theTodayPageNamesAMaghribThatFallsAfterMidnightAsTheNextPrayer() throws Exception {
    // A phone on Brisbane time in Makkah, as a phone in Oslo in June: the evening's prayers come after midnight.
    TimeZone zone = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Australia/Brisbane"));
    SystemClock.setCurrentTimeMillis(new DateTime(2030, 1, 1, 23, 59, DateTimeZone.forID("Australia/Brisbane")).getMillis());
    try {
      MainActivity main = locateFromTheTodayPage(app).get();
      // Makkah's Maghrib (00:35 to 02:10 here) was passed over for the next day's Fajr, half a day away.
      assertEquals("Maghrib", ((TextView) main.findViewById(R.id.prayerName)).getText().toString());
      assertTrue(((TextView) main.findViewById(R.id.timeUntilPrayer)).getText().toString().startsWith("0"));
    } finally {
      TimeZone.setDefault(zone);
    }
  }

  @Test
  public void withNoPrayerTimesTheListAsksHowToLocateAndManualOpensThePicker() throws Exception {
    PrayersActivity prayers = Robolectric.buildActivity(PrayersActivity.class, PrayersActivity.createIntent(app)).setup().get();
    run(10);

    AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(app.getString(R.string.manual), ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    run(2);
    assertEquals(ManualLocationActivity.class.getName(),
        shadowOf(prayers).getNextStartedActivity().getComponent().getClassName());
  }
}
