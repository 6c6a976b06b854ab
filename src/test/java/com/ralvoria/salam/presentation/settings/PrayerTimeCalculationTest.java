/*
 * Robolectric tests of the settings screen's prayer-time calculation page, opened by handing
 * SettingsActivity the PRAYER_TIME_CALCULATION ordinal. They flip its switches and pick rows from
 * the lists its buttons open, then read the results back through SharedPrefsStore or by reopening
 * the page. Other tests start the app at the device's location through SplashActivity, pick a city
 * in ManualLocationActivity, or set a per-prayer minute correction in a dialog. Background work is
 * waited out with run, which advances the looper by 100 ms and sleeps 100 ms, in loops bounded by
 * counts. After every test the main looper is drained.
 */
package com.ralvoria.salam.presentation.settings;

import static com.ralvoria.salam.presentation.time.TimeTabTest.locateDevice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import app.preferences.SharedPrefsStore;
import app.prayer.api.PrayerSettings;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.splash.SplashActivity;
import com.ralvoria.salam.presentation.time.TimeTabTest;
import java.time.Duration;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import salam.server.StandInServer;

/** The prayer-time calculation screen, opened from the settings menu: each choice lands under its own key. */
@RunWith(RobolectricTestRunner.class)
public class PrayerTimeCalculationTest {

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * The class-wide server is created with two property names rather than the no-argument form used
   * by the Quran tests.
   */
  @ClassRule public static final StandInServer server = new StandInServer("salam.timezone.url", "salam.internet.url");

  /**
   * The calculation page is shown inside contentFrame, so the returned view is where its rows are
   * found.
   */
  private View openCalculation(SettingsActivity activity) {
    activity.onSettingSelected(MainSettingsFragment.SettingItem.PRAYER_TIME_CALCULATION.ordinal());
    shadowOf(Looper.getMainLooper()).idle();
    return activity.findViewById(R.id.contentFrame);
  }

  /** Taps a row of the calculation screen and lays out the list of the screen it opens. */
  private static RecyclerView openRowList(SettingsActivity activity, View screen, int row, int listId, int height) {
    screen.findViewById(row).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = activity.findViewById(listId);
    // measure(0, 0) passes UNSPECIFIED specs in both directions; the fixed height passed to layout
    // decides how many rows get bound, which is why the long conventions list is laid out 4000 px
    // tall.
    list.measure(0, 0);
    list.layout(0, 0, 480, height);
    return list;
  }

  /** Starts the app from the launcher with the device located, until the launcher moves on. */
  private void launchAtTheDevicesLocation() throws InterruptedException {
    locateDevice(app);
    Activity splash = Robolectric.buildActivity(SplashActivity.class,
        new Intent(app, SplashActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
    // Stops at 100 rounds, about ten seconds of looper time, or as soon as the splash has started
    // its next activity.
    for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) run();
  }

  @After
  public void runWhatTheClicksQueued() {
    // Among it ButterKnife's re-enabling of clicks, which later tests need.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void sunriseImsakAutoMethodAndAsrChoicesAreStoredEachUnderItsOwnKey() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    View screen = openCalculation(activity);
    SharedPrefsStore prefs = new SharedPrefsStore(app, null);
    // The starting values are recorded first, so the test holds whichever defaults the preferences
    // begin with.
    boolean sunrise = prefs.isSunriseVisible(), imsak = prefs.isImsakVisible(), asr = prefs.isJuristicMethod();
    // The Asr row names the school the Today page computes: true is Hanafi (a fresh install's default).
    assertEquals(app.getString(asr ? R.string.juristic_method_hanafi : R.string.juristic_method_standard),
        ((TextView) screen.findViewById(R.id.asrCalculationText)).getText().toString());

    ((Switch) screen.findViewById(R.id.showSunriseTimeSwitch)).performClick();
    // Each switch must change its own key and leave the others as they were.
    assertEquals(!sunrise, prefs.isSunriseVisible());
    assertEquals(imsak, prefs.isImsakVisible());
    assertEquals(asr, prefs.isJuristicMethod());

    ((Switch) screen.findViewById(R.id.showImsakTimeSwitch)).performClick();
    assertEquals(!imsak, prefs.isImsakVisible());
    assertEquals(asr, prefs.isJuristicMethod());

    // Read just before its toggle, so the later read-back compares against this value.
    boolean auto = prefs.isAutomaticCalculationMethod();
    ((Switch) screen.findViewById(R.id.autoPrayerCalculationMethodSwitch)).performClick();
    assertEquals(!auto, prefs.isAutomaticCalculationMethod());
    assertEquals(!imsak, prefs.isImsakVisible());

    RecyclerView list = openRowList(activity, screen, R.id.asrCalculationButton, R.id.asrCalculationList, 800);
    // Clicking child 0 when Hanafi is stored, and child 1 otherwise, always flips the school:
    // child 0 stores the standard method and child 1 stores Hanafi.
    list.getChildAt(asr ? 0 : 1).performClick();
    assertEquals(!asr, prefs.isJuristicMethod());
    assertEquals(!sunrise, prefs.isSunriseVisible());
    assertEquals(!imsak, prefs.isImsakVisible());

    // Read back: the calculation screen shows what was stored.
    activity.getSupportFragmentManager().popBackStackImmediate();
    screen = openCalculation(activity);
    assertEquals(!sunrise, ((Switch) screen.findViewById(R.id.showSunriseTimeSwitch)).isChecked());
    assertEquals(!imsak, ((Switch) screen.findViewById(R.id.showImsakTimeSwitch)).isChecked());
    assertEquals(!auto, ((Switch) screen.findViewById(R.id.autoPrayerCalculationMethodSwitch)).isChecked());
    assertEquals(app.getString(asr ? R.string.juristic_method_standard : R.string.juristic_method_hanafi),
        ((TextView) screen.findViewById(R.id.asrCalculationText)).getText().toString());
  }

  @Test
  public void eachCalculationMethodListedCanBeChosen() {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    RecyclerView list = openRowList(activity, openCalculation(activity), R.id.prayerTimeConventionsButton,
        R.id.prayerTimeConventionsList, 4000);
    int last = list.getAdapter().getItemCount() - 1;
    list.findViewHolderForAdapterPosition(last).itemView.performClick();
    // The stored method equals the clicked adapter position, so the list order matches the stored
    // integer.
    assertEquals(last, new SharedPrefsStore(app, null).getCalculationMethod());
  }

  @Test
  public void aMethodChosenByHandOutlivesTheNextLaunch() throws Exception {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    View screen = openCalculation(activity);
    Switch automatic = screen.findViewById(R.id.autoPrayerCalculationMethodSwitch);
    // Automatic mode is switched off first, so the method picked by hand is the one that is kept.
    if (automatic.isChecked()) automatic.performClick();
    RecyclerView list = openRowList(activity, screen, R.id.prayerTimeConventionsButton, R.id.prayerTimeConventionsList, 4000);
    // Picking by the enum's ordinal relies on the list order matching CalculationMethod.
    list.findViewHolderForAdapterPosition(PrayerSettings.CalculationMethod.MWL.ordinal()).itemView.performClick();

    // The next launch, in Makkah (whose country has a method of its own).
    launchAtTheDevicesLocation();
    // Ten more rounds give the launch's background work time to overwrite the choice if it were
    // going to.
    for (int i = 0; i < 10; i++) run();
    // The launcher put the country's method back every time.
    assertEquals(PrayerSettings.CalculationMethod.MWL.ordinal(), new SharedPrefsStore(app, null).getCalculationMethod());
  }

  @Test
  public void manualLocationFindsCitiesByNameAndTheChosenOneMovesThePrayerTimes() throws Exception {
    ActivityController<MainActivity> main = TimeTabTest.locateFromTheTodayPage(app);
    // The main activity goes to the background here and is brought back at the end to show the new
    // location.
    main.pause().stop();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    openCalculation(activity).findViewById(R.id.countrySelectButton).performClick();
    ManualLocationActivity picker = Robolectric.buildActivity(ManualLocationActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    ((SearchView) picker.findViewById(R.id.search)).setQuery("Mak", false);
    RecyclerView list = picker.findViewById(R.id.locationList);
    for (int i = 0; i < 50 && list.getAdapter().getItemCount() < 2; i++) run();
    assertEquals(2, list.getAdapter().getItemCount());
    list.measure(0, 0);
    list.layout(0, 0, 480, 800);
    TextView second = list.getChildAt(1).findViewById(R.id.locationName);
    assertEquals("Makassar, Indonesia", second.getText().toString());
    // Clicking the second result picks Makassar.
    second.performClick();
    // Waits for the picker to finish itself, then ten more rounds for the location and prayer data
    // to be stored.
    for (int i = 0; i < 50 && !picker.isFinishing(); i++) run();
    for (int i = 0; i < 10; i++) run();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("salam.db").getPath(), null,
        SQLiteDatabase.OPEN_READONLY)) {
      // The picked city replaces the located one as the one active location.
      assertEquals(1, DatabaseUtils.queryNumEntries(db, "UsersLocation", "isLocationActive=1"));
      assertEquals(1, DatabaseUtils.queryNumEntries(db, "UsersLocation",
          "isLocationActive=1 AND cityName='Makassar' AND timezone='Asia/Makassar'"));
      // Prayer rows are fetched for the new city as well.
      assertEquals(6, DatabaseUtils.queryNumEntries(db, "RemotePrayers", "cityName='Makassar'"));
    }
    main.restart().resume();
    // After resuming, the Today page shows the picked city's name.
    TimeTabTest.run(10);
    assertEquals("Makassar", ((TextView) main.get().findViewById(R.id.locationName)).getText().toString());
  }

  @Test
  public void reopeningTheCalculationScreenKeepsTheSunriseChoice() throws Exception {
    TimeTabTest.locateFromTheTodayPage(app).pause().stop();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    View screen = openCalculation(activity);
    for (int i = 0; i < 20; i++) run();
    Switch sunrise = screen.findViewById(R.id.showSunriseTimeSwitch);
    // Sunrise is turned off only if it is on, so the test starts from a known off state.
    if (sunrise.isChecked()) sunrise.performClick();
    activity.getSupportFragmentManager().popBackStackImmediate();
    openCalculation(activity);
    // The rounds after reopening give any background responses time to arrive before the
    // preference is read.
    for (int i = 0; i < 20; i++) run();

    // The server's answer for the automatic method (verified) went to the sunrise choice and turned it back on.
    assertFalse(new SharedPrefsStore(app, null).isSunriseVisible());
  }

  @Test
  public void theMinutePickerOpensForTheDevicesLocationAndYesStoresTheCorrection() throws Exception {
    // The launcher stores the device's location, its city named by the device's geocoder, as on a device.
    launchAtTheDevicesLocation();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    RecyclerView rows = openRowList(activity, openCalculation(activity), R.id.manualPrayerCorrectionButton,
        R.id.manualPrayerCorrectionList, 800);
    // The fourth row, at index 3, is Asr, which matches the fourth value in the correction text
    // read back below.
    rows.getChildAt(3).performClick(); // Asr
    FragmentManager corrections = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame)
        .getChildFragmentManager();
    // The dialog is shown through the calculation fragment's child fragment manager, possibly
    // after some delay, so the loop waits up to 50 rounds for it.
    for (int i = 0; i < 50 && corrections.getFragments().isEmpty(); i++) run();
    View picker = ((DialogFragment) corrections.getFragments().get(0)).requireDialog().findViewById(R.id.numberPicker);
    ((NumberPicker) picker).setValue(55); // "+5 min"
    // The yes button sits in the same dialog window as the picker, so it is found from the
    // picker's root view.
    picker.getRootView().findViewById(R.id.yesBtn).performClick();

    // Read back: the calculation screen shows the stored corrections, Fajr to Isha.
    activity.getSupportFragmentManager().popBackStackImmediate();
    // Only Asr carries the five-minute correction; the other five values stay 0.
    assertEquals("(0, 0, 0, 5, 0, 0)",
        ((TextView) openCalculation(activity).findViewById(R.id.manualPrayerCorrectionText)).getText().toString());
  }

  /**
   * Advances the looper's clock by 100 ms and also sleeps 100 ms of real time, so both delayed
   * main-thread tasks and background threads make progress.
   */
  private static void run() throws InterruptedException {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    Thread.sleep(100);
  }
}
