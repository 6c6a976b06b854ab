package com.ralvoria.salam.presentation.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.quran.planner.todaysplan.TodaysPlanActivity;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The planner page of the Quran screen: the plans on offer, a new 10-day plan kept in Room, and today's
 * plan opened from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerFragmentTest {

  @Test
  public void aNewPlanIsKeptAndShownAndOpensTodaysPlan() throws Exception {
    QuranScreenActivity screen = QuranScreenActivityTest.open("QuranTab");
    ((ViewPager) screen.findViewById(R.id.quranPager)).setCurrentItem(2);
    QuranReaderActivityTest.settle();
    RecyclerView plans = screen.findViewById(R.id.planTypeList);
    QuranScreenActivityTest.layOut(plans);
    assertEquals(4, plans.getAdapter().getItemCount());
    ViewFlipper flipper = screen.findViewById(R.id.planFlipper);
    assertEquals(0, flipper.getDisplayedChild());
    assertNotNull(((ImageView) plans.getChildAt(0).findViewById(R.id.planIcon)).getDrawable());

    plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.start).performClick();
    QuranReaderActivityTest.settle();
    assertEquals("4,1;", QuranReaderActivityTest.query("SELECT type, isActive FROM Planner"));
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
    assertTrue(activity.findViewById(R.id.calendar).isShown());
    assertNotNull(((ImageView) activity.findViewById(R.id.selectedIcon)).getDrawable());
  }
}
