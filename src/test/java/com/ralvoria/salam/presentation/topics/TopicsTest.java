package com.ralvoria.salam.presentation.topics;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.repository.NotificationHandler.NotificationType;

import com.ralvoria.salam.R;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salam.server.SalamServer;

/** The topics screen as a TOPICS push opens it: the news feed, newest first, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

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
  public void aTopicsPushShowsTheNewsFeedFromTheServer() {
    NotificationActionActivity action = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(RuntimeEnvironment.getApplication(), NotificationType.TOPICS)).setup().get();
    assertTrue(action.getSupportFragmentManager().findFragmentByTag("Topics") instanceof TopicsFragment);
    RecyclerView list = action.findViewById(R.id.topicsList);
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    assertTrue(texts(list).toString(), texts(list).contains("The Prophet's Mosque"));
  }

  static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    shadowOf(getMainLooper()).idle();
  }

  static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    if (v instanceof TextView) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    return out;
  }
}
