/*
 * Logs a user in, opens the comments screen for topic t3, clicks its add button and captures the
 * composer intent it starts. post builds a fresh composer from an intent, types the text, clicks
 * the post button and waits a fixed two seconds. An empty text must leave the server's list empty,
 * while a real one must appear there and finish the composer. The edit path then opens the
 * composer on the server's copy of the comment and checks that posting replaces its text instead
 * of adding a second comment.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments.add_edit_comment;

import static android.os.Looper.getMainLooper;
import static com.ralvoria.salam.presentation.topics.common.ServerCalls.call;
import static com.ralvoria.salam.presentation.topics.common.ServerCalls.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.presentation.topics.common.news_comments.NewsCommentsActivity;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import salam.server.StandInServer;

/** Writing and editing a comment from a topic's comments screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ComposeCommentActivityTest {

  @ClassRule public static final StandInServer server = new StandInServer();

  @Test
  public void theAddButtonOpensTheComposerWhichPostsAndTheEditMenuEdits() {
    String token = logIn(server.port(), "sara@example.org", "sara");
    NewsCommentsActivity comments = Robolectric.buildActivity(NewsCommentsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), NewsCommentsActivity.class).putExtra("TOPIC_ID", "t3")).setup().get();
    // A fixed two-second pause so the comments screen has finished loading before its add button
    // is clicked.
    waitFor(() -> false);
    comments.findViewById(R.id.addCommentButton).performClick();
    Intent compose = shadowOf(comments).getNextStartedActivity();
    assertEquals(ComposeCommentActivity.class.getName(), compose.getComponent().getClassName());

    // post always waits its full two seconds after clicking, so the empty check below covers only
    // that window.
    ComposeCommentActivity screen = post(compose, "");
    assertTrue("an empty comment is not sent", comments(token).isEmpty());
    // A second composer built from the same intent; the first one, left with empty text, is not
    // reused.
    screen = post(compose, "Salam to all");
    waitFor(() -> !comments(token).isEmpty());
    assertEquals("Salam to all", comments(token).get(0).get("comment"));
    // The composer finishes itself once the post has gone through.
    assertTrue(screen.isFinishing());

    // The row menu's edit item opens the composer on the comment with request code 236.
    Comment mine = new Gson().fromJson(new Gson().toJson(comments(token).get(0)), Comment.class);
    // mine comes from round-tripping the server's map through Gson, so its fields match the JSON
    // names; the topic is the one parcelled into the first composer intent, and true selects
    // editing.
    comments.openCommentScreen(Parcels.unwrap(compose.getParcelableExtra("TOPIC")), mine, true);
    post(shadowOf(comments).getNextStartedActivity(), "Salam to everyone");
    waitFor(() -> "Salam to everyone".equals(comments(token).get(0).get("comment")));
    // One comment, not two, shows the edit replaced the text rather than posting anew.
    assertEquals(1, comments(token).size());
    assertEquals("Salam to everyone", comments(token).get(0).get("comment"));
  }

  /**
   * Each call starts a new composer from intent, sets commentEditText and clicks postButton, then
   * always idles about two seconds; the screen is returned so the caller can check isFinishing.
   */
  private static ComposeCommentActivity post(Intent intent, String text) {
    ComposeCommentActivity screen = Robolectric.buildActivity(ComposeCommentActivity.class, intent).setup().get();
    ((EditText) screen.findViewById(R.id.commentEditText)).setText(text);
    screen.findViewById(R.id.postButton).performClick();
    waitFor(() -> false);
    return screen;
  }

  /**
   * t3's comments as the given user sees them, parsed by Gson into maps keyed by JSON field names.
   */
  private static List<Map<String, Object>> comments(String token) {
    return new Gson().fromJson(call(server.port(), "/topic/get/comments", token, "topicId", "t3"), List.class);
  }

  /**
   * Polls up to 40 rounds of idling and 50 ms sleeps, about two seconds at most, with a last idle;
   * it never fails by itself.
   */
  private static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    shadowOf(getMainLooper()).idle();
  }
}
