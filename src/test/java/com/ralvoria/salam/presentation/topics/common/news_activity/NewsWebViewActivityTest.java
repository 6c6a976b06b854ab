package com.ralvoria.salam.presentation.topics.common.news_activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.preferences.SharedPrefsStore;
import app.repository.NotificationHandler.NotificationType;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;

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

/** A topic's page, opened from its row in the news feed, and its menu's favourite item. */
@RunWith(RobolectricTestRunner.class)
public class NewsWebViewActivityTest {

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
  public void aTopicRowOpensItsPageWhoseMenuAddsItToTheFavourites() throws Exception {
    String token = logIn("bilal@example.org");
    NotificationActionActivity topics = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(RuntimeEnvironment.getApplication(), NotificationType.TOPICS)).setup().get();
    RecyclerView list = topics.findViewById(R.id.topicsList);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    list.getChildAt(0).findViewById(R.id.topicImage).performClick();
    Intent opened = shadowOf(topics).getNextStartedActivity();
    assertEquals(NewsWebViewActivity.class.getName(), opened.getComponent().getClassName());
    Topic topic = Parcels.unwrap(opened.getParcelableExtra("TOPIC"));

    NewsWebViewActivity page = Robolectric.buildActivity(NewsWebViewActivity.class, opened).setup().get();
    waitFor(() -> false);
    assertEquals(topic.getLink(), shadowOf(page.webView).getLastLoadedUrl());
    page.presenter.toggleBookmark();
    waitFor(() -> call("/user/get/favoriteTopics/list", token, "lastTopicId", "0").contains(topic.getId()));
    assertTrue(call("/user/get/favoriteTopics/list", token, "lastTopicId", "0").contains(topic.getId()));
  }

  /** Registers and validates a user and keeps the session as the login screen does. */
  private static String logIn(String email) throws Exception {
    call("/register/custom", null, "email", email, "pass", "secret12", "userName", "bilal");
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
