/*
 * Runs the notification inbox activity under Robolectric against a local HTTP server that one
 * class rule starts for every test here. Each test first registers and validates a fresh user
 * through the server's endpoints, then copies the returned session into SharedPrefsStore the way a
 * login would, and only then builds the activity. Assertions poll three places until they agree:
 * the activity's views, the app's own SQLite file and the server's notification endpoints. One
 * test follows a notification from the list through a tap into MainActivity, and the other checks
 * the empty state when logged out.
 */
package com.ralvoria.salam.presentation.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDoneException;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.prayer.api.MessageCallback;
import app.preferences.SharedPrefsStore;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salam.server.StandInServer;

/**
 * The inbox the bell opens, on the program's application and component, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

  @ClassRule public static final StandInServer server = new StandInServer();
  /**
   * Bumped by every newUser call, so each registration uses a different address on a server that
   * keeps its accounts for the whole class.
   */
  private static int users;

  @Test
  public void theListShowsTheUsersNotificationsAndATapRoutesItLikeAPushTap() throws Exception {
    Map<?, ?> session = newUser();
    String token = (String) session.get("token");
    int userId = ((Number) session.get("userId")).intValue();
    call("/admin/notify", null, "userId", String.valueOf(userId), "title", "Welcome", "body", "Salam");
    call("/admin/notify", null, "userId", String.valueOf(userId), "title", "Eid prayer", "type", "1");
    // Both notifications start unread, so the drop to zero below can only come from opening the
    // inbox.
    assertEquals(2, unread(token));
    // As LoginApiDataSource.saveSession keeps the session.
    SharedPrefsStore prefs = prefs();
    prefs.setToken(token);
    prefs.setRefreshToken((String) session.get("refreshToken"));
    prefs.setLoggedIn(true);
    prefs.setUserId(userId);

    NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
    RecyclerView list = inbox.findViewById(R.id.notificationsList);
    // The wait also needs laid-out children, not just an adapter count, so that getChildAt(0)
    // below returns a real row.
    waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    // Newest first; listed notifications are read, so the bell's count drops.
    TextView title = list.getChildAt(0).findViewById(R.id.notificationTitle);
    assertEquals("Eid prayer", title.getText().toString());
    assertEquals(View.GONE, inbox.findViewById(R.id.emptyNotificationsMessage).getVisibility());
    assertEquals(0, unread(token));
    // The app's newest NotificationCount row must reach 0; stored() gives -1 until such a row
    // exists, so the loop keeps waiting instead of failing early.
    waitFor(() -> stored("select notificationCount from NotificationCount order by id desc limit 1") == 0);

    // Read from the server before the tap; the highest id is the newest notification, the one
    // shown at the top.
    int id = newestId(token);
    list.getChildAt(0).performClick();
    Intent next = shadowOf(inbox).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    assertEquals(1, next.getIntExtra("notification_type", -1));
    assertEquals(id, next.getIntExtra("notification_id", -1));
    assertTrue(inbox.isFinishing());
    // The local copy reaches status 3 here, while the server's copy only follows once MainActivity
    // handles the intent below.
    waitFor(() -> stored("select status from Notification where id = " + id) == 3);
    // MainActivity handles it as a push tap, which marks it opened on the server.
    Robolectric.buildActivity(MainActivity.class, next).setup();
    waitFor(() -> serverStatus(token, id) == 3);
  }

  @Test
  public void loggedOutTheListIsEmpty() throws Exception {
    // Sent without a userId, so the server does hold a notification and the empty list is not just
    // an empty server.
    call("/admin/notify", null, "title", "To everyone");
    prefs().setLoggedIn(false);

    NotificationListActivity inbox = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, inbox.findViewById(R.id.emptyNotificationsMessage).getVisibility());
    assertEquals(0, ((RecyclerView) inbox.findViewById(R.id.notificationsList)).getAdapter().getItemCount());
  }

  private static SharedPrefsStore prefs() {
    return new SharedPrefsStore(RuntimeEnvironment.getApplication(), new MessageCallback() {
      @Override public void showMessage(String message) { }
      @Override public void showError(Throwable e) { }
      @Override public void showWarning(String message) { }
    });
  }

  /** A number from the app's database, or -1 while there is none. */
  private static long stored(String query) {
    String path = RuntimeEnvironment.getApplication().getDatabasePath("salam.db").getPath();
    try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
      return DatabaseUtils.longForQuery(db, query, null);
    } catch (SQLiteDoneException e) {
      return -1;
    }
  }

  /**
   * Polls up to 500 times, about 10 s: the 20 ms sleep lets background network and database work
   * go on, and the idle then delivers its results to the UI. The final check fails with "timed
   * out".
   */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  /** Registers and validates a user; the validation opens a session. */
  private static Map<?, ?> newUser() throws Exception {
    String email = "inbox" + (++users) + "@example.org";
    call("/register/custom", null, "email", email, "pass", "secret-1", "firstName", "Amina");
    List<?> mails = (List<?>) call("/outbox", null, "email", email);
    // The last mail in the outbox is used, so the most recent validation token wins if the address
    // received several.
    String mailToken = (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token");
    return (Map<?, ?>) call("/validateEmail", null, "token", mailToken);
  }

  private static int unread(String token) throws Exception {
    return ((Number) ((Map<?, ?>) call("/user/notifications/count", token)).get("notificationsCount")).intValue();
  }

  private static List<?> notes(String token) throws Exception {
    return (List<?>) ((Map<?, ?>) call("/user/notifications", token)).get("notifications");
  }

  private static int newestId(String token) throws Exception {
    return notes(token).stream().mapToInt(n -> ((Number) ((Map<?, ?>) n).get("id")).intValue()).max().getAsInt();
  }

  private static int serverStatus(String token, int id) {
    // Checked exceptions are wrapped in AssertionError because waitFor polls a BooleanSupplier,
    // which cannot throw them; -1 means the id is not listed.
    try {
      for (Object n : notes(token)) {
        Map<?, ?> note = (Map<?, ?>) n;
        if (((Number) note.get("id")).intValue() == id) return ((Number) note.get("status")).intValue();
      }
      return -1;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  /** A POST with its fields in the query string, as the server accepts them. */
  private static Object call(String path, String token, String... fields) throws Exception {
    HttpUrl.Builder url = HttpUrl.parse("http://127.0.0.1:" + server.port() + path).newBuilder();
    // fields are name/value pairs: ("title", "Welcome") becomes title=Welcome; an odd count throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < fields.length; i += 2) url.addQueryParameter(fields[i], fields[i + 1]);
    Request.Builder request = new Request.Builder().url(url.build()).post(RequestBody.create(null, new byte[0]));
    if (token != null) request.header("X-AUTH-TOKEN", token);
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      assertTrue(path + ": " + response.code(), response.isSuccessful());
      // Gson maps JSON into Maps, Lists, Strings and Doubles, which is why callers cast numbers to
      // Number before intValue().
      return new Gson().fromJson(response.body().string(), Object.class);
    }
  }
}
