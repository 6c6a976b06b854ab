/*
 * Drives the Manasik tab inside a real MainActivity under Robolectric, finding timeline rows by
 * their visible text and clicking them. Tests change content on the server with form POSTs,
 * trigger the refresh listener directly, and wait for the reply with await. The h2000dp qualifier
 * gives a very tall screen, so more RecyclerView rows are laid out and can be found in the view
 * tree. Started screens are read from the activity shadow's queue and, when their dialogs are
 * checked, built from those intents.
 */
package com.ralvoria.salam.presentation.manasik;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.timeline.TimelineFragment;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.sai.SaiActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionActivity;
import com.ralvoria.salam.presentation.timeline.tawaf.TawafActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import salam.server.StandInServer;

/**
 * The Manasik tab as the home screen shows it: the Umrah and Hajj timelines from SalamV4, pull to
 * refresh syncing with the stand-in server, and each kind of timeline item opening its screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ManasikTest {

  /**
   * One server serves all tests in the class; post builds its URLs from the server's port().
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  /** Starts MainActivity; its Manasik tab. */
  private static ManasikFragment openManasikTab() {
    // The activity is built with no intent, so there is no deep link or push routing.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(getMainLooper()).idle();
    // The tab is found among Main's top-level fragments; get() throws if no ManasikFragment is
    // present.
    return (ManasikFragment) main.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ManasikFragment).findFirst().get();
  }

  @Test
  public void pullToRefreshSyncsContentAndTheSnackbarReloadsTheTimeline() throws Exception {
    ManasikFragment manasik = openManasikTab();
    MainActivity main = (MainActivity) manasik.requireActivity();
    TimelineFragment umrah = timeline(manasik, 0);
    assertTrue(shows(umrah.getView(), "Ihram"));

    // The server renames timeline item 1, which the Umrah timeline then shows after reloading.
    post("/admin/content/timeline", "id", "1", "title", "Ihram at the miqat");
    SwipeRefreshLayout swipe = manasik.getView().findViewById(R.id.swipeRefresh);
    // onRefresh is reached through the private mListener field because setRefreshing does not call
    // the listener and no pull gesture is simulated. This breaks if the library renames that
    // field.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    // The snackbar is offered after the sync completes, and the spinner must have stopped by then.
    await(() -> manasik.getSnackbar().isShownOrQueued());
    assertTrue(!swipe.isRefreshing());

    // The snackbar's action reloads the timeline from the synced data.
    manasik.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    shadowOf(getMainLooper()).idle();
    assertTrue(shows(umrah.getView(), "Ihram at the miqat"));
    click(umrah.getView(), "Tawaf");
    assertEquals(TawafActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void eachTabShowsTheTimelineItIsLabelledWith() {
    ManasikFragment manasik = openManasikTab();
    ViewPager pager = manasik.getView().findViewById(R.id.manasikPager);
    // There are two pages, and each timeline's text "Before <tab title>" ties its content to its
    // tab label.
    for (int page = 0; page < 2; page++) {
      String title = pager.getAdapter().getPageTitle(page).toString();
      assertTrue(title, shows(timeline(manasik, page).getView(), "Before " + title));
    }
  }

  @Test
  public void eachTimelineItemOpensItsScreen() {
    ManasikFragment manasik = openManasikTab();
    MainActivity main = (MainActivity) manasik.requireActivity();
    TimelineFragment umrah = timeline(manasik, 0);
    // Titles and screens are paired by index: the checklist, a section and Tawaf each open a
    // different activity.
    String[] titles = {"Umrah checklist", "Ihram", "Tawaf"};
    Class<?>[] screens = {InfoListActivity.class, SectionActivity.class, TawafActivity.class};
    for (int i = 0; i < titles.length; i++) {
      click(umrah.getView(), titles[i]);
      Intent next = shadowOf(main).getNextStartedActivity();
      assertNotNull(titles[i], next);
      assertEquals(screens[i].getName(), next.getComponent().getClassName());
    }
  }

  @Test
  public void inArabicTheTawafAndSaiDuaDialogsShowTheArabicDuas() {
    // Picking the first language row sets Arabic, so the Manasik tab opened afterwards shows
    // Arabic titles.
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.settingsLanguageButton).performClick();
    shadowOf(getMainLooper()).idle();
    ((RecyclerView) settings.findViewById(R.id.languageList)).getChildAt(0).performClick(); // Arabic
    ManasikFragment manasik = openManasikTab();
    MainActivity main = (MainActivity) manasik.requireActivity();
    TimelineFragment umrah = timeline(manasik, 0);

    // Rows are found by their Arabic text, so this click depends on the language set above.
    click(umrah.getView(), "الطواف");
    TawafActivity tawaf = Robolectric.buildActivity(TawafActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    tawaf.findViewById(R.id.duaButton).performClick();
    shadowOf(getMainLooper()).idle();
    // Both dua dialogs are looked up under the tag "DIALOG_FRAGMENT".
    DialogFragment dua = (DialogFragment) tawaf.getSupportFragmentManager().findFragmentByTag("DIALOG_FRAGMENT");
    assertEquals("بين الركن اليماني والحجر الأسود", ((TextView) dua.getDialog().findViewById(R.id.tipText)).getText().toString());
    // The middle tab holds the Arabic row's native_language text (plain Arabic), not an English one.
    TabLayout tabs = dua.getDialog().findViewById(R.id.tabLayout);
    assertEquals(tawaf.getString(R.string.arabic), tabs.getTabAt(1).getText().toString());

    click(umrah.getView(), "السعي");
    SaiActivity sai = Robolectric.buildActivity(SaiActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    // idleFor moves the looper clock forward five seconds so that delayed posts, up to the dua
    // dialog, run.
    sai.findViewById(R.id.nextStepButton).performClick();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
    dua = (DialogFragment) sai.getSupportFragmentManager().findFragmentByTag("DIALOG_FRAGMENT");
    assertEquals("على الصفا قبل الشوط الأول", ((TextView) dua.getDialog().findViewById(R.id.tipText)).getText().toString());
  }

  // ------------------------------------------------------------------ helpers

  private static TimelineFragment timeline(ManasikFragment manasik, int page) {
    // The tag uses FragmentPagerAdapter's format inside ManasikFragment's child fragment manager.
    Fragment f = manasik.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.manasikPager + ":" + page);
    return (TimelineFragment) f;
  }

  private static TextView find(View view, String text) {
    // This is depth-first and returns the first TextView whose whole text matches, or null.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
    if (!(view instanceof ViewGroup)) return null;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  private static boolean shows(View view, String text) {
    return find(view, text) != null;
  }

  /** Clicks the row of the timeline list that shows text. */
  private static void click(View root, String text) {
    View view = find(root, text);
    assertNotNull(text, view);
    while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
    // The click goes to the row's root_layout child, not to the row view.
    view.findViewById(R.id.root_layout).performClick();
    // Idling lets the click's posted work, such as starting an activity, finish before the caller
    // checks.
    shadowOf(getMainLooper()).idle();
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // This allows up to 200 rounds of 50 ms while draining the main looper.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue("the server's answer did not arrive", done.getAsBoolean());
  }

  private static void post(String path, String... fields) throws Exception {
    FormBody.Builder form = new FormBody.Builder();
    // Fields come as key and value pairs; an odd count throws on the last key.
    for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
    // Unlike the same helper in MainActivityTest, this one ignores the reply body and only closes
    // the response.
    new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(form.build()).build())
        .execute().close();
  }
}
