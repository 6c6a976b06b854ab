/*
 * Launches SplashActivity through Robolectric and follows it to where it leads: MainActivity, the
 * manual location screen or the force-update dialog. A StandInServer class rule serves the network
 * calls, and the static SalamServer.minAndroidVersion steers its version check. Because the splash
 * waits on wall-clock time and background work, runUntil alternately advances the main looper's
 * clock and sleeps until a condition holds. The launch helpers can grant location permission, can
 * simulate a GPS fix, and add the QURAN type extra that the next screen is checked for.
 */
package com.ralvoria.salam.presentation.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import app.preferences.SharedPrefsStore;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.services.AlarmSchedulerService;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import salam.server.SalamServer;
import salam.server.StandInServer;

/**
 * The launcher as a device starts it: the program's component, preferences and databases, the stand-in
 * server, the location permission granted. The minimum splash time and the network calls run in real
 * time, so the main looper is run on while it passes.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

  @ClassRule public static final StandInServer server = new StandInServer();

  @After
  public void resetServer() {
    // Restores the version threshold that the force-update tests raise; the field is static, so
    // without this later tests would keep the raised value.
    SalamServer.minAndroidVersion = 1;
  }

  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Grants fine location before building, so the splash does not stop at a permission request; the
   * refused-permission test calls the two-argument overload directly to skip this.
   */
  private SplashActivity launch(boolean located) {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    return launch(located, new Intent(app, SplashActivity.class));
  }

  /**
   * When located is true, a fixed GPS fix is fed to the shadow LocationManager before the activity
   * is built, so it is already there when the splash asks for a location. The QURAN type extra is
   * always added, so its forwarding to the next screen can be checked.
   */
  private SplashActivity launch(boolean located, Intent intent) {
    if (located) {
      Location here = new Location(LocationManager.GPS_PROVIDER);
      here.setLatitude(21.4225);
      here.setLongitude(39.8262);
      shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE)).simulateLocation(here);
    }
    intent.setAction(Intent.ACTION_MAIN).putExtra("type", "QURAN");
    return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
  }

  /**
   * Polls the condition up to 150 times. Each round advances the main looper's clock by 100 ms and
   * sleeps 100 ms of wall time, so both posted delays and background threads progress. On timeout,
   * after about 15 seconds, it returns quietly and leaves the failure to the caller's assertion.
   */
  private static void runUntil(BooleanSupplier done) throws InterruptedException {
    for (int tenths = 0; tenths < 150 && !done.getAsBoolean(); tenths++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }

  @Test
  public void opensMainWithItsExtrasAfterTheAlarmAndTheDefaultDuas() throws Exception {
    long start = System.currentTimeMillis();
    SplashActivity splash = launch(true);
    // peek leaves the intent in the queue so that the next line can take it.
    runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

    Intent main = shadowOf(splash).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    assertEquals("QURAN", main.getStringExtra("type"));
    // At least 3000 ms of wall time must have passed between the launch and the start of
    // MainActivity.
    assertTrue(System.currentTimeMillis() - start >= 3000);

    ShadowAlarmManager.ScheduledAlarm alarm =
        shadowOf((AlarmManager) app.getSystemService(Application.ALARM_SERVICE)).peekNextScheduledAlarm();
    // The scheduled alarm repeats once a day and targets AlarmSchedulerService.
    assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
    assertEquals(AlarmSchedulerService.class.getName(),
        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

    // Opened read-only straight from the database file, so the rows are counted apart from the
    // app's own data layer.
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      assertEquals(2, DatabaseUtils.queryNumEntries(db, "MyDua"));
    }
    // Seeded once: the next start adds none.
    SplashActivity again = launch(true);
    runUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      assertEquals(2, DatabaseUtils.queryNumEntries(db, "MyDua"));
    }
  }

  @Test
  public void tooOldAVersionShowsTheForceUpdateDialogAndGoesNoFurther() throws Exception {
    // Raises the server's minimum version so that the version check fails and the force-update
    // dialog appears.
    SalamServer.minAndroidVersion = 100_000;
    SplashActivity splash = launch(true);
    runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("ForceUpdateDialogFragment") != null);

    DialogFragment dialog =
        (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("ForceUpdateDialogFragment");
    assertTrue(dialog.getDialog().isShowing());
    // Waits 3.5 s past this moment, beyond the 3000 ms seen before MainActivity opens in the first
    // test.
    long later = System.currentTimeMillis() + 3500;
    runUntil(() -> System.currentTimeMillis() > later);
    // getNextStartedActivity returns null when nothing was started, so this shows the dialog stops
    // the flow.
    assertNull(shadowOf(splash).getNextStartedActivity());
  }

  @Test
  public void theForceUpdateDialogIsShownInItsOwnStyle() throws Exception {
    SalamServer.minAndroidVersion = 100_000;
    SplashActivity splash = launch(true);
    runUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("ForceUpdateDialogFragment") != null);
    DialogFragment dialog =
        (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("ForceUpdateDialogFragment");
    // ResetPasswordDialogStyle's window background is transparent; the default dialog theme's is a framed panel.
    Drawable background = dialog.requireDialog().getWindow().getDecorView().getBackground();
    // Same style check as the endpoint dialog's: the drawable's string is the failure message.
    assertTrue(String.valueOf(background), background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.TRANSPARENT);
  }

  @Test
  public void theForceUpdateDialogStillRestartsTheSplashAfterTheScreenIsRecreated() throws Exception {
    SalamServer.minAndroidVersion = 100_000;
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    // Built by hand, without the type extra, so that the controller is kept for recreate().
    ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
        new Intent(app, SplashActivity.class).setAction(Intent.ACTION_MAIN)).setup();
    runUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("ForceUpdateDialogFragment") != null);
    // recreate() destroys the activity and restores it, bringing the dialog fragment back from
    // saved state.
    SplashActivity splash = controller.recreate().get();
    // The dialog the system restored; the re-run version check may stack a new one above it.
    DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
    // The restored dialog must still work: its update button should start the splash again.
    dialog.requireDialog().findViewById(R.id.updateButton).performClick();
    shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce take clicks again in later tests
    assertEquals(SplashActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withNoLocationTheManualLocationScreenGivesItThenMainOpens() throws Exception {
    SplashActivity splash = launch(false);
    runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

    // The manual location screen is started for a result with request code 0; peeking first keeps
    // it queued, and the next line then consumes it.
    ShadowActivity.IntentForResult picker = shadowOf(splash).peekNextStartedActivityForResult();
    assertEquals(0, picker.requestCode);
    assertEquals(ManualLocationActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

    // Answering RESULT_OK with an empty intent is enough for the splash to go on to MainActivity.
    shadowOf(splash).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
    runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withOnlyTheNetworkProviderOnAndNoFixTheManualLocationScreenStillOpens() throws Exception {
    // GPS is off and only the network provider is on, and no fix is ever simulated, so the splash
    // must still move on to the manual screen.
    LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    SplashActivity splash = launch(false);
    runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

    Intent next = shadowOf(splash).getNextStartedActivity();
    assertNotNull("the launcher waits for a location that never comes", next);
    assertEquals(ManualLocationActivity.class.getName(), next.getComponent().getClassName());
  }

  @Test
  public void aRefusedLocationPermissionStillOpensMain() throws Exception {
    // Calls the overload that grants nothing, so the splash requests the permission itself.
    SplashActivity splash = launch(true, new Intent(app, SplashActivity.class));
    runUntil(() -> shadowOf(splash).getLastRequestedPermission() != null);

    ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
    assertEquals(200, asked.requestCode);
    shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
    // Delivers a denial by hand with the same request code, 200; the splash should then open
    // MainActivity without a location.
    splash.onRequestPermissionsResult(200, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
    runUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void firebaseStartsFromTheManifestAndARegisteredTokenKeepsTheServersDeviceId() throws Exception {
    // Setting up FirebaseInitProvider runs the start-up that the manifest triggers, so FirebaseApp
    // has a default instance built from the app's configuration.
    Robolectric.setupContentProvider(FirebaseInitProvider.class);
    assertEquals("000000000000", FirebaseApp.getInstance().getOptions().getGcmSenderId());
    assertNotNull(FirebaseInstanceId.getInstance());

    SplashActivity splash = launch(true);
    SharedPrefsStore prefs = new SharedPrefsStore(app, splash.errorReporter);
    // Registers through the presenter directly. The server's answer is stored asynchronously, so
    // the test polls until a positive device id appears.
    splash.presenter.registerDevice("fcm-token", "ads-id", "423");
    runUntil(() -> prefs.getDeviceId() > 0);
    // The device id the server returned is stored, and the second argument passed to
    // registerDevice is kept as the unique id.
    assertEquals(1, prefs.getDeviceId());
    assertEquals("ads-id", prefs.getUniqueId());
  }
}
