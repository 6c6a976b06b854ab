/*
 * These tests drive the topics screen through a TOPICS notification intent, against a local HTTP
 * server started fresh for each test by the rule. open() builds NotificationActionActivity and
 * waits until the topics list has rows. waitFor polls by idling the main looper and sleeping,
 * because server answers arrive on other threads. call() posts form fields straight to the server
 * with OkHttp to seed topics, log in and read back server state, so a test can check what the app
 * sent. find, texts and menu walk view trees by visible text to reach rows, sheets and menu items,
 * and are the only way the tests locate rows, sheets and menu items by their text.
 */
package com.ralvoria.salam.presentation.topics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.preferences.SharedPrefsStore;
import app.repository.NotificationHandler.NotificationType;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.topics.news.news_filter.NewsFilterActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import salam.server.SalamServer;
import salam.server.StandInServer;

/** The topics screen as a TOPICS push opens it: the news feed, newest first, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

  @Rule public final StandInServer server = new StandInServer("salam.internet.url");

  @After
  public void idle() {
    // Runs what the clicks left queued, among them ButterKnife's re-enabling of clicks.
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void aTopicsPushShowsTheNewsFeedFromTheServer() {
    NotificationActionActivity action = open().get();
    assertTrue(action.getSupportFragmentManager().findFragmentByTag("Topics") instanceof TopicsFragment);
    RecyclerView list = action.findViewById(R.id.topicsList);
    assertTrue(texts(list).toString(), texts(list).contains("The Prophet's Mosque"));
    // The list is expected to be visible only when the internet check succeeds.
    assertEquals("the internet check reaches this machine", View.VISIBLE, list.getVisibility());
  }

  @Test
  public void aProbeThatIsNeverAnsweredShowsNoInternet() throws Exception {
    // Port 0 binds any free port. The socket accepts connections at the OS level but never
    // answers, so the check hangs instead of being refused.
    try (ServerSocket silent = new ServerSocket(0)) {
      // The property is set before open(), so the new screen reads the silent address. open()
      // still returns, because waitFor gives up after its rounds without failing.
      System.setProperty("salam.internet.url", "http://127.0.0.1:" + silent.getLocalPort() + "/generate_204");
      View noInternet = open().get().findViewById(R.id.noInternetContainer);
      waitFor(() -> noInternet.getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, noInternet.getVisibility());
    }
  }

  @Test
  public void theStripShowsTheServersPillarsAndAPillarsSubPillarSheet() {
    NotificationActionActivity action = open().get();
    RecyclerView pillars = action.findViewById(R.id.pillarsList);
    // Position 2 existing means three holders are bound: the "All topics" entry plus two pillars
    // from the server.
    waitFor(() -> pillars.findViewHolderForAdapterPosition(2) != null);
    assertEquals("[All topics, Hajj & Umrah, Makkah & Madinah]", texts(pillars).toString());
    // Choosing the second pillar is what makes the sub-pillar select button open that pillar's
    // sheet.
    pillars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pillarButton).performClick();
    action.findViewById(R.id.subPillarSelectButton).performClick();
    shadowOf(getMainLooper()).idle();
    DialogFragment sheet = (DialogFragment) action.getSupportFragmentManager().findFragmentByTag("select_sub_pillar_dialog_fragment");
    assertTrue(texts(sheet.getDialog().getWindow().getDecorView()).contains("Guides"));
  }

  @Test
  public void aSubPillarSheetRestoredWithTheScreenClosesOnATap() {
    ActivityController<NotificationActionActivity> controller = open();
    RecyclerView pillars = controller.get().findViewById(R.id.pillarsList);
    waitFor(() -> pillars.findViewHolderForAdapterPosition(1) != null);
    pillars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pillarButton).performClick();
    controller.get().findViewById(R.id.subPillarSelectButton).performClick();
    shadowOf(getMainLooper()).idle();
    // recreate() destroys and rebuilds the activity. The fragment manager restores the open sheet
    // under its tag, and the tap below must work on that restored copy.
    controller.recreate();
    shadowOf(getMainLooper()).idle();
    DialogFragment sheet = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("select_sub_pillar_dialog_fragment");
    View row = find(sheet.getDialog().getWindow().getDecorView(), "Guides");
    while (!row.isClickable()) row = (View) row.getParent();
    row.performClick();
    shadowOf(getMainLooper()).idle();
    // A null lookup shows that the tap dismissed the restored sheet.
    assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("select_sub_pillar_dialog_fragment"));
  }

  @Test
  public void aTopicAddedToFavouritesIsListedOnTheFavoritesPageAndRemovedThere() throws Exception {
    // The token is stored before open(), so the screen starts as a logged-in user and can call the
    // favourites routes.
    String token = logIn();
    ActivityController<NotificationActionActivity> controller = open();
    RecyclerView news = controller.get().findViewById(R.id.topicsList);
    menu(news, 0, "Add to favorites");
    // This polls the server directly, confirming the add request arrived rather than only that the
    // UI changed.
    waitFor(() -> call("/user/get/favoriteTopics/list", token, "lastTopic", "0").contains("The Prophet's Mosque"));
    // The favourites list is read only after this pause and resume. The waits below expect it to
    // hold exactly the one added topic.
    controller.pause().resume();
    RecyclerView favorites = controller.get().findViewById(R.id.favoriteTopicsList);
    waitFor(() -> favorites.getAdapter() != null && favorites.getAdapter().getItemCount() == 1);
    assertTrue(texts(favorites).contains("The Prophet's Mosque"));
    menu(favorites, 0, "Remove from favorites");
    waitFor(() -> favorites.getAdapter().getItemCount() == 0);
    assertFalse(call("/user/get/favoriteTopics/list", token, "lastTopic", "0").contains("The Prophet's Mosque"));
  }

  @Test
  public void fifteenFavouritesShowFifteenRowsWhenTheServerAnswersSlowly() throws Exception {
    String token = logIn();
    for (int i = 0; i < 15; i++) {
      // /admin/topic answers with the new topic as JSON. Its id is then added to this user's
      // favourites.
      Map<?, ?> topic = new Gson().fromJson(call("/admin/topic", null, "lang", "en", "subPillar", "sp1", "headline", "Favourite " + i), Map.class);
      call("/user/favorite/topic/add", token, "topicId", (String) topic.get("id"));
    }
    // Each page is answered 300 ms late (the server answers one request at a time), so the first display's
    // two first-page answers come in turn, and the first list's page 2 only after the second list is shown.
    Field running = SalamServer.class.getDeclaredField("RUNNING");
    running.setAccessible(true);
    Field field = SalamServer.class.getDeclaredField("routes");
    field.setAccessible(true);
    Map<String, Object> routes = (Map<String, Object>) field.get(((Map<?, ?>) running.get(null)).get(server.port()));
    Object pages = routes.get("/user/get/favoriteTopics/list");
    Method handle = Class.forName("salam.server.SalamServer$Route").getDeclaredMethod("handle", Class.forName("salam.server.SalamServer$Req"));
    handle.setAccessible(true);
    // The proxy implements the route interface, sleeps 300 ms, then hands the same request to the
    // original handler. So answers keep their content and only arrive later.
    routes.put("/user/get/favoriteTopics/list", Proxy.newProxyInstance(handle.getDeclaringClass().getClassLoader(),
        new Class<?>[] {handle.getDeclaringClass()}, (proxy, method, args) -> { Thread.sleep(300); return handle.invoke(pages, args); }));
    RecyclerView favorites = open().get().findViewById(R.id.favoriteTopicsList);
    // The count never goes above 15 unless pages are listed twice. So this wait normally runs its
    // full length, giving every late page time to land before the exact count is checked.
    waitFor(() -> favorites.getAdapter() != null && favorites.getAdapter().getItemCount() > 15);
    assertEquals(15, favorites.getAdapter().getItemCount());
  }

  @Test
  public void hideHidesATopicOnTheServer() throws Exception {
    String token = logIn();
    RecyclerView news = open().get().findViewById(R.id.topicsList);
    // The menu sheet's "Hide" item sends the hide request for the first row.
    menu(news, 0, "Hide");
    waitFor(() -> !texts(news).contains("The Prophet's Mosque"));
    assertFalse(texts(news).contains("The Prophet's Mosque"));
    // Listing topics with this user's token checks the server stored the hide, not just the local
    // list.
    assertFalse(call("/get/topics/list/v2", token, "lang", "en", "lastTopic", "0").contains("The Prophet's Mosque"));
  }

  @Test
  public void theFilterScreenOpensAndKeepsTheChosenOrderInRoom() {
    NotificationActionActivity action = open().get();
    RecyclerView pillars = action.findViewById(R.id.pillarsList);
    // Three pillar entries means the server's two pillars are loaded, and the filter screen opened
    // below starts from them.
    waitFor(() -> pillars.getAdapter().getItemCount() == 3);
    action.findViewById(R.id.newsFilterButton).performClick();
    Intent next = shadowOf(action).getNextStartedActivity();
    NewsFilterActivity filter = Robolectric.buildActivity(NewsFilterActivity.class, next).setup().get();
    // The filter list shows two rows, the server pillars without "All topics".
    waitFor(() -> texts(filter.findViewById(R.id.filterPillarsList)).size() == 2);
    filter.findViewById(R.id.filterReorderSwitch).performClick();
    // Moving row 0 to 1 swaps the two pillars. The Done tap then saves that order, and rowid order
    // in PillarSettings reads back as [p2, p1].
    filter.onItemMoved(0, 1);
    filter.findViewById(R.id.filterDoneButton).performClick();
    waitFor(filter::isFinishing);
    assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
    // Flag 0 is SQLiteDatabase.OPEN_READWRITE. The query reads the same salam.db file the app
    // writes.
    SQLiteDatabase db = SQLiteDatabase.openDatabase(action.getDatabasePath("salam.db").getPath(), null, 0);
    try (Cursor rows = db.rawQuery("SELECT id FROM PillarSettings ORDER BY rowid", null)) {
      List<String> ids = new ArrayList<>();
      while (rows.moveToNext()) ids.add(rows.getString(0));
      assertEquals("[p2, p1]", ids.toString());
    }
  }

  @Test
  public void scrollingToTheEndLoadsTheNextPage() {
    // Fifteen extra topics make the feed longer than one page, so scrolling to the end has a next
    // page to request.
    for (int i = 0; i < 15; i++) call("/admin/topic", null, "lang", "en", "subPillar", "sp1", "headline", "Topic " + i);
    RecyclerView news = open().get().findViewById(R.id.topicsList);
    // A 100000 px scroll reaches the end of any list of this size, which is where the next page is
    // requested.
    news.scrollBy(0, 100000);
    // Eighteen rows is the expected total once the next page has been appended.
    waitFor(() -> news.getAdapter().getItemCount() == 18);
    assertEquals(18, news.getAdapter().getItemCount());
  }

  /** The topics screen as NotificationDisplayer's TOPICS push reaches it, once its first topics are in. */
  private static ActivityController<NotificationActionActivity> open() {
    ActivityController<NotificationActionActivity> controller = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(RuntimeEnvironment.getApplication(), NotificationType.TOPICS)).setup();
    RecyclerView list = controller.get().findViewById(R.id.topicsList);
    // This returns only once the first topics are bound, or once the wait runs out. So every
    // caller starts with at least one row when the server answered.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    return controller;
  }

  /** Taps a row's menu button, then the item with that label in the sheet it opens. */
  private static void menu(RecyclerView list, int row, String label) {
    // The menu button of the row's holder opens a bottom sheet tagged OPTION_MENU_BOTTOM_SHEET.
    // The idle lets it attach before the lookup.
    list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.menuButton).performClick();
    shadowOf(getMainLooper()).idle();
    // The cast needs the list's context to be the activity itself.
    DialogFragment sheet = (DialogFragment) ((NotificationActionActivity) list.getContext())
        .getSupportFragmentManager().findFragmentByTag("OPTION_MENU_BOTTOM_SHEET");
    View item = find(sheet.getDialog().getWindow().getDecorView(), label);
    while (!item.isClickable()) item = (View) item.getParent();
    item.performClick();
  }

  /** Logs a new user in with Google and keeps the session where the login screen keeps it. */
  private String logIn() {
    // /login/google answers with JSON carrying token and refreshToken. Both are copied into the
    // app's preferences below.
    Map<?, ?> login = new Gson().fromJson(call("/login/google", null, "gid", "g-topics", "firstName", "Amina",
        "lastName", "Khan", "email", "topics@example.org"), Map.class);
    SharedPrefsStore prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), null);
    prefs.setToken((String) login.get("token"));
    prefs.setRefreshToken((String) login.get("refreshToken"));
    // Marking the session logged in along with the tokens makes the next screen opened act as this
    // user.
    prefs.setLoggedIn(true);
    return (String) login.get("token");
  }

  private String call(String path, String token, String... form) {
    FormBody.Builder body = new FormBody.Builder();
    // form holds alternating name and value strings. An odd length throws on the missing value.
    for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
    Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(body.build());
    // The header is sent only for a non-null token, so admin and login calls go without one.
    if (token != null) request.header("X-AUTH-TOKEN", token);
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      return response.body().string();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  static void waitFor(BooleanSupplier done) {
    // There are at most 100 rounds of idle plus 50 ms sleep, about five seconds. The loop ends
    // early once done is true and never fails by itself.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    // A last idle runs whatever arrived during the final sleep before the caller asserts.
    shadowOf(getMainLooper()).idle();
  }

  private static View find(View v, String text) {
    // Unlike a substring search, this needs the whole text to equal the label, so "Hide" does not
    // match a longer caption.
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View found = find(((ViewGroup) v).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /**
   * Texts are collected depth-first in layout order. That is why the pillar strip can be compared
   * to an exact ordered list.
   */
  static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return out;
  }
}
