/*
 * Each screen a timeline item opens is started the way the app starts it. open() runs an
 * IntentNavigator call against a throwaway caller activity, checks which class the captured intent
 * targets, then builds that class from the same intent and idles the main looper so posted work
 * finishes before the test looks at it. Tests then locate rows by their visible text with the
 * recursive find helper, tap buttons, and idle or advance the looper between taps. The class-wide
 * h2000dp qualifier makes the screen very tall, so more rows are on screen for find to reach.
 * Checklist ticks must outlive one activity, because the checklist test opens the same list twice.
 */
package com.ralvoria.salam.presentation.timeline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;
import java.util.function.BiConsumer;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.IntentNavigator;
import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.sai.SaiActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionActivity;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The screens a timeline item opens, started with the intents IntentNavigator builds for them (the
 * arguments TimelineFragment passes), on the bundled SalamV4 content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TimelineScreensTest {

  @Test
  public void sectionListsTheSubsectionsOfItsItem() {
    // The title is passed with spaces around it, and the assertion below expects the toolbar to
    // show it trimmed.
    Activity section = open(SectionActivity.class, (n, a) -> n.openSection(a, 1, " Ihram ", 0, false));
    assertEquals("Ihram", ((TextView) section.findViewById(R.id.toolbarTitle)).getText().toString());
    assertNotNull(find(section.getWindow().getDecorView(), "Preparing for Ihram"));
    assertNotNull(find(section.getWindow().getDecorView(), "Talbiyah"));
  }

  @Test
  public void checklistKeepsTickedItemsAcrossVisitsAndAPlainListLeavesThemAlone() {
    Activity checklist = open(InfoListActivity.class, (n, a) -> n.openInfoList(a, 10, 7, 0, false));
    assertEquals("Umrah packing checklist", ((TextView) checklist.findViewById(R.id.description)).getText().toString());
    // find returns the TextView holding the row title. Its parent is the row, which also holds
    // that row's checkbox.
    View row = find(checklist.getWindow().getDecorView(), "Ihram garments");
    ((CheckBox) ((View) row.getParent()).findViewById(R.id.itemCheck)).performClick();
    // Backing out finishes this first checklist instance. The ticks checked later must therefore
    // come from stored state, not from this activity.
    checklist.onBackPressed();
    assertTrue(checklist.isFinishing());

    // A list opened with other arguments is a plain list, so its rows hide the checkbox (GONE)
    // rather than showing it unticked.
    Activity list = open(InfoListActivity.class, (n, a) -> n.openInfoList(a, 29, 6, 0, false));
    View listRow = find(list.getWindow().getDecorView(), "Using perfume");
    assertEquals(View.GONE, ((View) listRow.getParent()).findViewById(R.id.itemCheck).getVisibility());
    list.onBackPressed();

    // This is a fresh activity built from a new navigator intent. The ticked row reads checked and
    // an untouched row reads unchecked, so only the tapped item was stored.
    checklist = open(InfoListActivity.class, (n, a) -> n.openInfoList(a, 10, 7, 0, false));
    assertTrue(check(checklist, "Ihram garments").isChecked());
    assertFalse(check(checklist, "Comfortable sandals").isChecked());
  }

  @Test
  public void duaShowsItsTextsAndTheAudioButtonToggles() {
    Activity dua = open(DuaActivity.class, (n, a) -> n.openDua(a, 8, "Dua of the Day of Arafah", 1, false));
    assertTrue(((TextView) dua.findViewById(R.id.tipText)).getText().toString().startsWith("Day of Arafah"));
    assertNotNull(find(dua.findViewById(R.id.duaPager), "There is no god but God")); // the English page
    // Two presses drive the toggle through both of its states. The test checks only that neither
    // press throws and that the screen still finishes.
    for (int i = 0; i < 2; i++) {
      dua.findViewById(R.id.duaAudioButton).performClick();
      shadowOf(getMainLooper()).idle(); // ButterKnife takes the next click only once the looper ran
    }
    dua.onBackPressed();
    assertTrue(dua.isFinishing());
  }

  @Test
  public void tawafCountsRoundsAndLinksToQuranAndDuaList() {
    Activity tawaf = open(TawafActivity.class, (n, a) -> n.openTawaf(a, 2, "Tawaf", 0, false));
    TextView counter = tawaf.findViewById(R.id.tawafCounterText);
    String before = counter.getText().toString();
    for (int i = 0; i < 3; i++) {
      tawaf.findViewById(R.id.nextStepButton).performClick();
      // Advancing the looper clock by five seconds lets delayed steps posted by the tap run before
      // the next tap.
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
    assertNotEquals(before, counter.getText().toString());
    assertLinks(tawaf);
  }

  @Test
  public void saiCountsLapsAndLinksToQuranAndDuaList() {
    Activity sai = open(SaiActivity.class, (n, a) -> n.openSai(a, 13, "Sa'i", 0, false));
    for (int i = 0; i < 3; i++) {
      sai.findViewById(R.id.nextStepButton).performClick();
      shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
    // "0/7" is the counter's starting text. Three taps must have moved it off that value.
    assertNotEquals("0/7", ((TextView) sai.findViewById(R.id.saiCounterText)).getText().toString());
    assertLinks(sai);
  }

  @Test
  public void saiRestoredAtSevenLapsShowsTheExitButton() {
    // Seven laps done, as the stored Umrah progress can hold it.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putInt("com.ralvoria.salam.data.STEP_POSITION", 7).commit();
    // The step position of 7 was written before the screen opened, so the screen reads it while
    // being created.
    Activity sai = open(SaiActivity.class, (n, a) -> n.openSai(a, 13, "Sa'i", 0, false));
    assertEquals(View.VISIBLE, sai.findViewById(R.id.saiCompleted).getVisibility());
    assertEquals(sai.getString(R.string.exit_sai_tool), ((TextView) sai.findViewById(R.id.nextStepButton)).getText().toString());
  }

  @Test
  public void saiDuaDialogAudioButtonDoesNothingForADuaWithoutAudio() {
    // The first next-step tap opens a dialog fragment under the tag DIALOG_FRAGMENT. The lookup
    // below depends on that tag.
    SaiActivity sai = open(SaiActivity.class, (n, a) -> n.openSai(a, 13, "Sa'i", 0, false));
    sai.findViewById(R.id.nextStepButton).performClick();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    DialogFragment dialog = (DialogFragment) sai.getSupportFragmentManager().findFragmentByTag("DIALOG_FRAGMENT");
    dialog.getDialog().findViewById(R.id.duaAudioButton).performClick();
    shadowOf(getMainLooper()).idle();
    // The dialog still showing after the audio tap means the tap neither closed it nor crashed.
    assertTrue(dialog.getDialog().isShowing());
  }

  @Test
  public void saiDuaDialogIsShownInItsOwnStyle() {
    SaiActivity sai = open(SaiActivity.class, (n, a) -> n.openSai(a, 13, "Sa'i", 0, false));
    sai.findViewById(R.id.nextStepButton).performClick();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    DialogFragment dialog = (DialogFragment) sai.getSupportFragmentManager().findFragmentByTag("DIALOG_FRAGMENT");
    // DialogStyle's window background is transparent; the default dialog theme's is a framed panel.
    Drawable background = dialog.requireDialog().getWindow().getDecorView().getBackground();
    assertTrue(String.valueOf(background), background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == Color.TRANSPARENT);
  }

  // ------------------------------------------------------------------ helpers

  /** Quran and My Dua buttons of the Tawaf and Sa'i tools; the My Dua list opens. */
  private static void assertLinks(Activity tool) {
    // Each getNextStartedActivity call removes the intent it returns. So the Quran intent is
    // consumed here, and the later read sees only the My Dua intent.
    tool.findViewById(R.id.quranButton).performClick();
    assertEquals(QuranScreenActivity.class.getName(), shadowOf(tool).getNextStartedActivity().getComponent().getClassName());
    shadowOf(getMainLooper()).idle();
    tool.findViewById(R.id.myDuaListButton).performClick();
    shadowOf(getMainLooper()).idle();
    Intent duaList = shadowOf(tool).getNextStartedActivity();
    assertEquals(MyDuaListActivity.class.getName(), duaList.getComponent().getClassName());
    // Building the My Dua list from the captured intent checks that the screen can start with the
    // extras the tool put in.
    Robolectric.buildActivity(MyDuaListActivity.class, duaList).setup();
  }

  /** Starts the screen with the intent the navigator call hands to startActivity. */
  private static <T extends Activity> T open(Class<T> screen, BiConsumer<IntentNavigator, Activity> call) {
    // The caller is a bare Activity. Its startActivity is only recorded by the shadow, so nothing
    // launches until the test builds the screen itself.
    Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
    call.accept(new IntentNavigator(), caller);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    // Failing here separates "the navigator targeted the wrong screen" from errors thrown while
    // building the screen.
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    T activity = Robolectric.buildActivity(screen, intent).setup().get();
    shadowOf(getMainLooper()).idle();
    return activity;
  }

  /**
   * This assumes the checkbox sits under the same parent as the title. If no title matches, find
   * returns null and this throws a NullPointerException.
   */
  private static CheckBox check(Activity list, String title) {
    return ((View) find(list.getWindow().getDecorView(), title).getParent()).findViewById(R.id.itemCheck);
  }

  /**
   * The search is depth-first and matches any TextView whose text contains the fragment. A short
   * fragment can therefore match an earlier, longer title. It returns null when nothing matches.
   */
  private static View find(View view, String text) {
    if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }
}
