/*
 * Drives the planner page of the Quran screen through helpers of QuranScreenActivityTest and
 * QuranReaderActivityTest. open() starts the screen on a tab, settle() follows each action,
 * layOut() comes before any child view is read, and query() returns Room rows as text.
 * startTheFirstPlan() moves the pager to page 2 and starts the first plan offered. Tests then
 * inspect the Planner table, the alarms held by the shadow AlarmManager, and dialogs found through
 * the planner fragment's child fragment manager.
 */
package com.ralvoria.salam.presentation.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.prayer.api.PrayerSettings;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.common.view.timepicker.TimePickerFragment;
import com.ralvoria.salam.presentation.quran.planner.PlannerFragment;
import com.ralvoria.salam.presentation.quran.planner.dialog.PlannerDialogFragment;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The planner page of the Quran screen: the plans on offer, a new 10-day plan kept in Room, and today's
 * plan opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerFragmentTest {

  @Test
  public void aNewPlanIsKeptAndShownAndOpensTodaysPlan() throws Exception {
    // Committed before the screen opens, so the Hijri date checked at the end is computed with a
    // non-default day adjustment.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putInt("com.ralvoria.salam.data.HijriDateAdjustment", PrayerSettings.DayAdjustment.PLUS_ONE_DAY.ordinal()).commit();
    QuranScreenActivity screen = QuranScreenActivityTest.open("QuranTab");
    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(2);
    QuranReaderActivityTest.settle();
    RecyclerView plans = screen.findViewById(R.id.planTypeList);
    QuranScreenActivityTest.layOut(plans);
    // Four plan types are offered, and flipper child 0, the plan list, shows while no plan runs.
    assertEquals(4, plans.getAdapter().getItemCount());
    ViewFlipper flipper = screen.findViewById(R.id.planFlipper);
    assertEquals(0, flipper.getDisplayedChild());
    assertNotNull(((ImageView) plans.getChildAt(0).findViewById(R.id.planIcon)).getDrawable());

    // Position 0 is the first plan offered; its start button sits inside the row view.
    plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.start).performClick();
    QuranReaderActivityTest.settle();
    // One Planner row, with type 4 and isActive 1, which query() writes as "4,1;".
    assertEquals("4,1;", QuranReaderActivityTest.query("SELECT type, isActive FROM Planner"));
    // Child 1 of the flipper is the running plan's page.
    assertEquals(1, flipper.getDisplayedChild());
    // Each figure of the running plan has its label.
    assertEquals("My progress", ((TextView) screen.findViewById(R.id.myProgressTitle)).getText().toString());
    assertEquals("of 10 days", ((TextView) screen.findViewById(R.id.totalDays)).getText().toString());

    screen.findViewById(R.id.todaysPlanButton).performClick();
    Intent todays = shadowOf(screen).getNextStartedActivity();
    assertEquals(TodaysPlanActivity.class.getName(), todays.getComponent().getClassName());
    TodaysPlanActivity activity = Robolectric.buildActivity(TodaysPlanActivity.class, todays).setup().get();
    QuranReaderActivityTest.settle();
    QuranScreenActivityTest.layOut(activity.getWindow().getDecorView());
    // isShown() needs the view and every ancestor to be visible, so this also checks that the
    // layout put the calendar on screen.
    assertTrue(activity.findViewById(R.id.calendar).isShown());
    assertNotNull(((ImageView) activity.findViewById(R.id.selectedIcon)).getDrawable());

    // Back on today after another day, the Hijri date keeps the user's adjustment (set above).
    String hijri = ((TextView) activity.findViewById(R.id.secondDate)).getText().toString();
    // Child 1 of the calendar view is the RecyclerView of days.
    RecyclerView days = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.calendar)).getChildAt(1);
    QuranScreenActivityTest.layOut(days);
    days.findViewHolderForAdapterPosition(new DateTime().getDayOfWeek()).itemView.performClick(); // tomorrow
    activity.findViewById(R.id.todayButton).performClick();
    // Going back to today must give the same Hijri text as before the other day was picked,
    // adjustment included.
    assertEquals(hijri, ((TextView) activity.findViewById(R.id.secondDate)).getText().toString());
  }

  /** The planner's daily reminder alarms. */
  private static int reminders() {
    // Counts every alarm the shadow AlarmManager holds, so the counts only hold while the
    // planner's reminders are the only alarms.
    return shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE))
        .getScheduledAlarms().size();
  }

  /** The planner page inside the Quran tab. */
  private static Fragment planner(QuranScreenActivity screen) {
    // Takes the first top-level fragment, then the PlannerFragment among its children; get()
    // throws if there is none.
    return screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PlannerFragment).findFirst().get();
  }

  /** Turns the plan's reminder on at 07:05 through the time picker. */
  private static void remindAt705(QuranScreenActivity screen) throws Exception {
    // The switch's click opens a TimePickerFragment under the tag TimePicker. Calling its
    // onTimeSet directly with no picker view sets 7:05 as a user's pick would.
    screen.findViewById(R.id.reminderSwitch).performClick();
    QuranReaderActivityTest.settle();
    Fragment planner = planner(screen);
    ((TimePickerFragment) planner.getChildFragmentManager().findFragmentByTag("TimePicker")).onTimeSet(null, 7, 5);
    QuranReaderActivityTest.settle();
  }

  private static void confirm(QuranScreenActivity screen) throws Exception {
    Fragment planner = planner(screen);
    PlannerDialogFragment dialog = (PlannerDialogFragment) planner.getChildFragmentManager().findFragmentByTag("PlannerDialogFragment");
    RecyclerView plans = dialog.requireView().findViewById(R.id.planTypeList);
    // Displayed child 1 means the dialog offers a plan list, so this is a switch; when stopping,
    // yes is pressed right away.
    if (((ViewFlipper) dialog.requireView().findViewById(R.id.flipper)).getDisplayedChild() == 1) { // switching: 20 days, then yes
      QuranScreenActivityTest.layOut(plans);
      plans.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.start).performClick();
      assertEquals("Switch plan", ((TextView) dialog.requireView().findViewById(R.id.title)).getText().toString());
      assertEquals("Your progress in the current plan will be lost.",
          ((TextView) dialog.requireView().findViewById(R.id.message)).getText().toString());
    }
    dialog.requireView().findViewById(R.id.yesButton).performClick();
    QuranReaderActivityTest.settle();
  }

  @Test
  public void aSwitchedOrStoppedPlanDropsItsReminder() throws Exception {
    QuranScreenActivity screen = startTheFirstPlan();
    remindAt705(screen);
    assertEquals(1, reminders());

    screen.findViewById(R.id.switchPlanButton).performClick();
    QuranReaderActivityTest.settle();
    confirm(screen);
    assertEquals("of 20 days", ((TextView) screen.findViewById(R.id.totalDays)).getText().toString());
    // The new plan starts with its reminder off, and the old alarm is cancelled.
    assertFalse(((Switch) screen.findViewById(R.id.reminderSwitch)).isChecked());
    assertEquals(0, reminders());

    // Set again on the new plan, so that stopping it has an alarm to drop.
    remindAt705(screen);
    screen.findViewById(R.id.stopPlanButton).performClick();
    QuranReaderActivityTest.settle();
    confirm(screen);
    assertEquals(0, reminders());
  }

  @Test
  public void readingADayThatStartsPastTheFirstPageCountsItsFirstRub() throws Exception {
    QuranScreenActivity screen = startTheFirstPlan();
    // Read now on a day that starts at rub 240, on the sample's second page.
    ((PlannerFragment) planner(screen)).openReader(1);
    QuranReaderActivity reader = Robolectric.buildActivity(QuranReaderActivity.class,
        shadowOf(screen).getNextStartedActivity()).setup().get();
    QuranReaderActivityTest.settle();
    QuranScreenActivityTest.layOut(reader.getWindow().getDecorView());
    QuranReaderActivityTest.settle();
    // The reader saves progress in the plan's JSON, where the day's first rub, 240, must be
    // counted as read.
    assertTrue(QuranReaderActivityTest.query("SELECT plannerData FROM Planner").contains("\"lastReadRubaId\":240"));
  }

  @Test
  public void aPlanSwitchedWithProgressEndsAtTheLastRub() throws Exception {
    QuranScreenActivity screen = startTheFirstPlan();
    ((PlannerFragment) planner(screen)).openReader(0); // reads rub 1, leaving 239, which no day count divides
    Robolectric.buildActivity(QuranReaderActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
    QuranReaderActivityTest.settle();
    screen.findViewById(R.id.switchPlanButton).performClick();
    QuranReaderActivityTest.settle();
    confirm(screen);
    String plan = QuranReaderActivityTest.query("SELECT plannerData FROM Planner WHERE isActive = 1");
    // Splitting on "startRuba" gives one more piece than there are matches, so pieces minus one is
    // the number of day ranges, 20 for the 20-day plan.
    assertEquals(plan, 20, plan.split("startRuba").length - 1); // one range a day
    // 239 rubs over 20 days is 11.95 a day, so the split is uneven; the last range in the array
    // must still end at rub 240.
    assertTrue(plan, plan.contains(",\"endRuba\":240}],"));
  }

  /** Opens the Planner page from the Quran tab and starts the first plan offered. */
  private static QuranScreenActivity startTheFirstPlan() throws Exception {
    QuranScreenActivity screen = QuranScreenActivityTest.open("QuranTab");
    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(2);
    QuranReaderActivityTest.settle();
    RecyclerView plans = screen.findViewById(R.id.planTypeList);
    QuranScreenActivityTest.layOut(plans);
    plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.start).performClick();
    QuranReaderActivityTest.settle();
    return screen;
  }
}
