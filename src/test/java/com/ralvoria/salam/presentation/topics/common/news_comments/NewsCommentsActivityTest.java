/*
 * Seeds two comments by one user on topic t2 directly on the server, opens the comments screen by
 * topic id, and drives the presenter's hide, delete and report handlers. Hiding and deleting are
 * told apart by listing t2's comments twice, once without a token (what any caller sees) and once
 * with the user's token. The screen's list must drop both rows, and the report must end with the
 * fragment tagged REPORT_COMPLETE_DIALOG. waitFor here allows 100 rounds, about five seconds.
 */
package com.ralvoria.salam.presentation.topics.common.news_comments;

import static android.os.Looper.getMainLooper;
import static com.ralvoria.salam.presentation.topics.common.ServerCalls.call;
import static com.ralvoria.salam.presentation.topics.common.ServerCalls.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Comment;

import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import salam.server.StandInServer;

/** The comments of a topic, opened by topic id as a reply push does, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentsActivityTest {

  @ClassRule public static final StandInServer server = new StandInServer();

  @Test
  @Config(qualifiers = "h800dp") // a phone's height: below the topic's header, the rows show (and listen for events)
  public void commentsAreListedHiddenDeletedAndTheTopicReported() throws Exception {
    String token = logIn(server.port(), "amina@example.org", "amina");
    // The hide and delete steps below address these two by the ids c1 and c2, in the order added;
    // their texts say which is meant for which.
    call(server.port(), "/user/comment/add", token, "topicId", "t2", "text", "mine to delete");
    call(server.port(), "/user/comment/add", token, "topicId", "t2", "text", "mine to hide");
    NewsCommentsActivity screen = Robolectric.buildActivity(NewsCommentsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), NewsCommentsActivity.class).putExtra("TOPIC_ID", "t2")).setup().get();
    RecyclerView list = screen.findViewById(R.id.commentsList);
    // Exactly two rows are awaited, so any other comment already on t2 would run the wait to its
    // end and fail the assertion below.
    waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
    assertEquals(2, list.getAdapter().getItemCount());

    // The row menu's hide item, then the delete item once its alert is confirmed.
    screen.presenter.onHideCommentClicked(comment("c2"), 1);
    // The Comment objects carry only an id, and 1 and 0 are the rows' positions in the list.
    screen.presenter.onDeleteCommentConfirmed(comment("c1"), 0);
    // Without a token the list shows what everyone sees, so only the deletion shrinks it from two
    // to one.
    waitFor(() -> comments(null).size() == 1);
    assertEquals("hidden for me only, deleted for all", "c2", comments(null).get(0).get("id"));
    // With the user's own token the hidden c2 is gone too, giving zero.
    assertEquals(0, comments(token).size());
    waitFor(() -> list.getAdapter().getItemCount() == 0);
    assertEquals("the hidden and the deleted comment leave the list", 0, list.getAdapter().getItemCount());

    // Reporting the topic from its comments screen reaches the topic report.
    screen.presenter.onTopicReportSubmitted(((NewsCommentsPresenter) screen.presenter).topic, 2);
    // Success is judged only by this fragment appearing; the server's side of the report is not
    // queried.
    waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("REPORT_COMPLETE_DIALOG") != null);
    assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("REPORT_COMPLETE_DIALOG"));
  }

  /**
   * Builds a Comment holding nothing but its id, which is all the presenter calls here are given.
   */
  private static Comment comment(String id) {
    Comment c = new Comment();
    c.setId(id);
    return c;
  }

  /**
   * A null token sends no X-AUTH-TOKEN header; Gson parses the untyped List into maps, so fields
   * are read by their JSON names.
   */
  private static List<Map<String, Object>> comments(String token) {
    return new Gson().fromJson(call(server.port(), "/topic/get/comments", token, "topicId", "t2"), List.class);
  }

  /**
   * Same polling as in the other topic tests but up to 100 rounds, about five seconds, for the
   * several server round trips of this test.
   */
  private static void waitFor(BooleanSupplier done) {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }
    shadowOf(getMainLooper()).idle();
  }
}
