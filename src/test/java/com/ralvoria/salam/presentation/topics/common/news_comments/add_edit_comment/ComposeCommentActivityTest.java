package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import app.preferences.SharedPrefsStore;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salam.server.SalamServer;

/** Writing and editing a comment from a topic's comments screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ComposeCommentActivityTest {

  private static int port;

  @BeforeClass
  public static void startServer() throws Exception {
    port = SalamServer.start(0);
    System.setProperty("salam.api.url", "http://127.0.0.1:" + port);
  }

  @AfterClass
  public static void stopServer() {
    SalamServer.stop(port);
  }

  @Test
  public void theAddButtonOpensTheComposerWhichPostsAndTheEditMenuEdits() {
    String token = logIn("sara@example.org");
    NewsCommentsActivity comments = Robolectric.buildActivity(NewsCommentsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), NewsCommentsActivity.class).putExtra("TOPIC_ID", "t3")).setup().get();
    waitFor(() -> false);
    comments.findViewById(R.id.addCommentButton).performClick();
    Intent compose = shadowOf(comments).getNextStartedActivity();
    assertEquals(ComposeCommentActivity.class.getName(), compose.getComponent().getClassName());

    ComposeCommentActivity screen = post(compose, "");
    assertTrue("an empty comment is not sent", comments(token).isEmpty());
    screen = post(compose, "Salam to all");
    waitFor(() -> !comments(token).isEmpty());
    assertEquals("Salam to all", comments(token).get(0).get("comment"));
    assertTrue(screen.isFinishing());

    // The row menu's edit item opens the composer on the comment with request code 236.
    Comment mine = new Gson().fromJson(new Gson().toJson(comments(token).get(0)), Comment.class);
    comments.openCommentScreen(Parcels.unwrap(compose.getParcelableExtra("TOPIC")), mine, true);
    post(shadowOf(comments).getNextStartedActivity(), "Salam to everyone");
    waitFor(() -> "Salam to everyone".equals(comments(token).get(0).get("comment")));
    assertEquals(1, comments(token).size());
    assertEquals("Salam to everyone", comments(token).get(0).get("comment"));
  }

  private static ComposeCommentActivity post(Intent intent, String text) {
    ComposeCommentActivity screen = Robolectric.buildActivity(ComposeCommentActivity.class, intent).setup().get();
    ((EditText) screen.findViewById(R.id.commentEditText)).setText(text);
    screen.findViewById(R.id.postButton).performClick();
    waitFor(() -> false);
    return screen;
  }

  /** Registers and validates a user and keeps the session as the login screen does. */
  private static String logIn(String email) {
    call("/register/custom", null, "email", email, "pass", "secret12", "userName", "sara");
    List<?> mails = new Gson().fromJson(call("/outbox?email=" + email, null), List.class);
    String mailToken = (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token");
    Map<?, ?> session = new Gson().fromJson(call("/validateEmail", null, "token", mailToken), Map.class);
    SharedPrefsStore prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), null);
    prefs.setToken((String) session.get("token"));
    prefs.setRefreshToken((String) session.get("refreshToken"));
    prefs.setUserId(((Number) session.get("userId")).intValue());
    prefs.setLoggedIn(true);
    return (String) session.get("token");
  }

  private static List<Map<String, Object>> comments(String token) {
    return new Gson().fromJson(call("/topic/get/comments", token, "topicId", "t3"), List.class);
  }

  private static String call(String path, String token, String... form) {
    Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + port + path);
    if (token != null) request.header("X-AUTH-TOKEN", token);
    if (form.length > 0) {
      FormBody.Builder body = new FormBody.Builder();
      for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
      request.post(body.build());
    }
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      return response.body().string();
    } catch (java.io.IOException e) {
      throw new AssertionError(e);
    }
  }

  private static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    shadowOf(getMainLooper()).idle();
  }
}
