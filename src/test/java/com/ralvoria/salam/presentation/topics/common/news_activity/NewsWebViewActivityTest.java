package com.ralvoria.salam.presentation.topics.common.news_activity;

import static android.os.Looper.getMainLooper;
import static com.ralvoria.salam.presentation.topics.common.ServerCalls.call;
import static com.ralvoria.salam.presentation.topics.common.ServerCalls.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.NotificationHandler.NotificationType;

import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;

import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salam.server.StandInServer;

/** A topic's page, opened from its row in the news feed, and its menu's favourite item. */
@RunWith(RobolectricTestRunner.class)
public class NewsWebViewActivityTest {

  /**
   * Started once before the class's test and stopped after it; salam.api.url points at it
   * meanwhile, so the app's own calls reach it.
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  @Test
  public void aTopicRowOpensItsPageWhoseMenuAddsItToTheFavourites() throws Exception {
    // The returned token is used only for the direct favourites queries at the end; the app reads
    // the session that logIn stored in shared preferences.
    String token = logIn(server.port(), "bilal@example.org", "bilal");
    NotificationActionActivity topics = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(RuntimeEnvironment.getApplication(), NotificationType.TOPICS)).setup().get();
    RecyclerView list = topics.findViewById(R.id.topicsList);
    // A row must also be laid out, not just counted by the adapter, or getChildAt(0) below would
    // give null.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    list.getChildAt(0).findViewById(R.id.topicImage).performClick();
    // Robolectric records the started intent but does not launch it, so the page is built by hand
    // from it below.
    Intent opened = shadowOf(topics).getNextStartedActivity();
    assertEquals(NewsWebViewActivity.class.getName(), opened.getComponent().getClassName());
    Topic topic = Parcels.unwrap(opened.getParcelableExtra("TOPIC"));

    NewsWebViewActivity page = Robolectric.buildActivity(NewsWebViewActivity.class, opened).setup().get();
    // A condition that is never true makes waitFor run all 40 rounds, a fixed pause of about two
    // seconds so the page can load before its URL is checked.
    waitFor(() -> false);
    assertEquals(topic.getLink(), shadowOf(page.webView).getLastLoadedUrl());
    page.presenter.toggleBookmark();
    waitFor(() -> call(server.port(), "/user/get/favoriteTopics/list", token, "lastTopicId", "0").contains(topic.getId()));
    // waitFor gives up silently, so this repeat of its condition is what fails the test on a
    // timeout.
    assertTrue(call(server.port(), "/user/get/favoriteTopics/list", token, "lastTopicId", "0").contains(topic.getId()));
  }

  /**
   * Up to 40 rounds of idling the main looper and sleeping 50 ms, stopping as soon as done holds,
   * so at most about two seconds; the last idle runs whatever arrived during the final sleep.
   */
  private static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    shadowOf(getMainLooper()).idle();
  }
}
