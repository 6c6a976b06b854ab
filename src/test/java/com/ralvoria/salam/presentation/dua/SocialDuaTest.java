/*
 * Robolectric tests that log a new user in through the server's Google login route before each
 * test and then drive the social dua screens: the main tab's list, the details screen and its
 * menus, invitation creation and the share screen. Invitations are made and checked over HTTP with
 * the call helper, which sends the token field as the session, so the UI and the server's saved
 * state can be compared after each click. Every activity launched is recorded and torn down after
 * the test, once the main looper has run the work that clicks left queued.
 */
package com.ralvoria.salam.presentation.dua;

import static com.ralvoria.salam.presentation.dua.MyDuaTest.pick;
import static com.ralvoria.salam.presentation.dua.MyDuaTest.runUntil;
import static com.ralvoria.salam.presentation.dua.MyDuaTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.preferences.SharedPrefsStore;
import app.repository.NotificationHandler.NotificationType;
import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.CreateSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.dua.socialDua.invitation.share.ShareSocialDuaInvitationActivity;
import com.ralvoria.salam.presentation.main.MainActivity;
import com.ralvoria.salam.presentation.socialdua.SocialDuaFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import salam.server.StandInServer;

/** Social dua invitations against the stand-in server, for a user logged in with Google. */
@RunWith(RobolectricTestRunner.class)
public class SocialDuaTest {

  /**
   * A class rule, so one server serves every test in the class; the helpers read its port on each
   * request.
   */
  @ClassRule public static final StandInServer server = new StandInServer();
  private static int users;
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Every controller launch has built, kept so the teardown can pause, stop and destroy each one.
   */
  private final List<ActivityController<?>> started = new ArrayList<>();
  /**
   * Sent by call as the X-AUTH-TOKEN header; while it is null, requests go out without a session.
   */
  private String token;

  /** Logs a new user in and keeps the session where the login screen keeps it. */
  @Before
  public void logIn() throws Exception {
    // Incremented before the ids and email are built, so numbering starts at 1.
    users++;
    Map<?, ?> login = call("/login/google", "gid", "g-dua-" + users, "firstName", "Amina", "lastName", "Khan",
        "email", "dua" + users + "@example.org");
    token = (String) login.get("token");
    // Writes the token, the refresh token and the logged-in flag into the app's preferences before
    // any activity starts, so the screens launched afterwards act as this user.
    SharedPrefsStore prefs = new SharedPrefsStore(app, null);
    prefs.setToken(token);
    prefs.setRefreshToken((String) login.get("refreshToken"));
    prefs.setLoggedIn(true);
  }

  @After
  public void closeActivities() {
    // Runs what the clicks left queued, among them ButterKnife's re-enabling of clicks.
    shadowOf(Looper.getMainLooper()).idle();
    // Controllers are destroyed in the order they were launched.
    for (ActivityController<?> controller : started) controller.pause().stop().destroy();
  }

  private <T extends Activity> T launch(Class<T> type, Intent intent) {
    // setup() takes the activity through create, start and resume and makes it visible, so its
    // views can be found and clicked at once.
    ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    return controller.get();
  }

  /** A form posted to the server as the user; the JSON answer. */
  private Map<?, ?> call(String path, String... form) throws Exception {
    FormBody.Builder body = new FormBody.Builder();
    // The varargs are read as name, value pairs: ("type", "1", "text", "Pray for my mother")
    // becomes the fields type=1 and text=Pray for my mother.
    for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
    Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(body.build());
    if (token != null) request.header("X-AUTH-TOKEN", token);
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      // Gson read into a raw Map gives every JSON number as a Double, which is why the tests
      // compare "active" with 0.0 and 1.0 or go through Number.
      return new Gson().fromJson(response.body().string(), Map.class);
    }
  }

  private SocialDua invitation(String listName) throws Exception {
    // Every invitation made here has type 1 and the same text, which the push test later expects
    // to see on the details screen.
    Map<?, ?> made = call("/user/create/socialDua", "type", "1", "text", "Pray for my mother", "image", "Sd-2.jpg",
        "listName", listName);
    // The server's answer arrives as a Map, so it is written back to JSON and read as a SocialDua,
    // letting Gson turn the Double values into the entity's field types.
    return new Gson().fromJson(new Gson().toJson(made), SocialDua.class);
  }

  /** The user's invitations on the server: list name to active flag. */
  private Map<?, ?> serverList(String listName) throws Exception {
    // Fetches the whole list on every call and returns the first entry whose listName matches;
    // null when none does, which the tests use to check that a deletion reached the server.
    for (Object o : (List<?>) call("/user/get/socialDuaList").get("socialDuaList")) {
      if (listName.equals(((Map<?, ?>) o).get("listName"))) return (Map<?, ?>) o;
    }
    return null;
  }

  @Test
  public void socialDuaTabListsTheUsersInvitationsAndOpensOne() throws Exception {
    // The server's ISO creation time, used below to work out what the row should display.
    String created = invitation("For my mother").getCreatedAtISO();
    // The row's time is the device's local time (here three hours ahead of the server's UTC).
    DateTimeZone zone = DateTimeZone.getDefault();
    DateTimeZone.setDefault(DateTimeZone.forID("Asia/Riyadh"));
    MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
    SocialDuaFragment social = null;
    // Lets the main activity attach its tabs and their child fragments before the search below.
    shadowOf(Looper.getMainLooper()).idle();
    // The social list sits two levels down: a child fragment of the DuaFragment tab. If neither is
    // found, social stays null and requireView fails.
    for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
      if (tab instanceof DuaFragment) {
        for (Fragment page : tab.getChildFragmentManager().getFragments()) {
          if (page instanceof SocialDuaFragment) social = (SocialDuaFragment) page;
        }
      }
    }
    View list = social.requireView().findViewById(R.id.socialDuaRecyclerView);
    runUntil(() -> withText(list, "For my mother") != null);
    // Formats the creation time in the same zone as the device: a time of 12:00 UTC prints as
    // 15:00, after the weekday, month name and day.
    String local = DateTimeFormat.forPattern("EEEE, MMMM dd HH:mm").print(new DateTime(created, DateTimeZone.forID("Asia/Riyadh")));
    // Restored before the check, so a failing check does not leave the zone set for later tests.
    DateTimeZone.setDefault(zone);
    // The expected text doubles as the failure message.
    assertTrue(local, withText(list, local) != null);
    // Starts at the text view and climbs its parents to the row's root layout, which is the view
    // the test clicks.
    View row = withText(list, "For my mother");
    while (row.getId() != R.id.rootLayout) row = (View) row.getParent();
    row.performClick();

    // getNextStartedActivity removes the intent it returns, so each started screen can be checked
    // only once.
    Intent details = shadowOf(main).getNextStartedActivity();
    assertEquals(SocialDuaDetailsActivity.class.getName(), details.getComponent().getClassName());
    // The details screen receives the whole invitation as the SOCIAL_DUA parcelable extra.
    assertEquals("For my mother", ((SocialDua) details.getParcelableExtra("SOCIAL_DUA")).getListName());
  }

  @Test
  public void detailsMenuStopsResumesAndDeletesTheInvitation() throws Exception {
    // Made on the server first, so the details screen opens on an invitation the server already
    // holds.
    SocialDua dua = invitation("Exams");
    SocialDuaDetailsActivity details = launch(SocialDuaDetailsActivity.class,
        SocialDuaDetailsActivity.Companion.createIntent(app, dua));
    // Runs the screen's queued startup work before the first click.
    shadowOf(Looper.getMainLooper()).idle();

    details.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_pause));
    // Waits on the test's own SocialDua object, then confirms the server's copy; the server gives
    // back 0.0 because Gson reads numbers as Double.
    runUntil(() -> dua.getActive() == 0);
    assertEquals(0.0, serverList("Exams").get("active"));

    details.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_resume));
    runUntil(() -> dua.getActive() == 1);
    assertEquals(1.0, serverList("Exams").get("active"));

    // The invite-more button starts the share screen.
    details.findViewById(R.id.inviteMore).performClick();
    assertEquals(ShareSocialDuaInvitationActivity.class.getName(),
        shadowOf(details).getNextStartedActivity().getComponent().getClassName());

    details.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_delete));
    // Deleting finishes the screen; once it is finishing, the server's list must no longer hold
    // the name.
    runUntil(details::isFinishing);
    assertNull(serverList("Exams"));
  }

  @Test
  public void pushOpensTheDetailsByIdWhereARequestIsSavedToMyDuaAndDeleted() throws Exception {
    SocialDua dua = invitation("Family");
    // The session is put aside and the token cleared so the next request carries no auth header,
    // as someone opening the invitation link would send it.
    String session = token;
    token = null;
    // A visitor answers the invitation link; the server pushes SOCIAL_DUA with the list's and the dua's ids.
    int requestId = ((Number) call("/socialDua/" + dua.getId(), "dua", "Keep us safe", "name", "Yusuf").get("id")).intValue();
    // The session is restored before the screen and later server checks run as the owner.
    token = session;
    // Only the ids are passed, as strings, so the screen has to fetch the invitation and its
    // requests itself.
    SocialDuaDetailsActivity details = launch(SocialDuaDetailsActivity.class,
        SocialDuaDetailsActivity.Companion.createIntentForId(app, String.valueOf(dua.getId()), String.valueOf(requestId)));
    View list = details.findViewById(R.id.prayerRequestUserList);
    runUntil(() -> withText(list, "Keep us safe") != null);
    // The text matches the fixed text every invitation helper call sets.
    assertEquals("Pray for my mother", ((android.widget.TextView) details.findViewById(R.id.socialDuaText)).getText().toString());
    View row = withText(list, "Keep us safe");
    while (row.getId() != R.id.rootLayout) row = (View) row.getParent();

    // The row's own menu button, found inside the row rather than on the screen.
    row.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_save));
    // String.valueOf turns a missing toast into "null", so polling before any toast appears
    // compares without failing.
    runUntil(() -> app.getString(R.string.my_dua_save_successful).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    assertEquals(app.getString(R.string.my_dua_save_successful), ShadowToast.getTextOfLatestToast());

    row.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_delete));
    // serverList throws checked exceptions, which the predicate cannot, so they are rethrown as
    // AssertionError.
    runUntil(() -> {
      try {
        return ((Number) serverList("Family").get("duaRequestCount")).intValue() == 0;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    assertEquals(0, ((Number) serverList("Family").get("duaRequestCount")).intValue());
  }

  @Test
  public void aPushTapOpensTheDetailsWhoseMenuPausesAndDeletesTheInvitation() throws Exception {
    SocialDua dua = invitation("Journey");
    // The extras are those of a SOCIAL_DUA push: the list id and a dua id of "1".
    MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class)
        .putExtra("notification_type", NotificationType.SOCIAL_DUA.getCode())
        .putExtra("notification_social_dua_list_id", String.valueOf(dua.getId())).putExtra("notification_social_dua_id", "1"));
    shadowOf(Looper.getMainLooper()).idle();
    // Robolectric only records the intent main starts, so the test builds the details screen from
    // that intent itself.
    SocialDuaDetailsActivity details = launch(SocialDuaDetailsActivity.class, shadowOf(main).getNextStartedActivity());
    // The title appears only once the invitation has been fetched by id; contentEquals compares
    // the view's CharSequence directly.
    runUntil(() -> "Journey".contentEquals(((TextView) details.findViewById(R.id.toolbarTitle)).getText()));

    // Fetched by id, the invitation is active: its menu offers Pause, then Delete removes it.
    details.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_pause));
    // serverActive converts the server's Double to int, so it is compared with 0.
    runUntil(() -> serverActive("Journey") == 0);
    assertEquals(0, serverActive("Journey"));
    details.findViewById(R.id.moreButton).performClick();
    pick(details, app.getString(R.string.menu_delete));
    runUntil(details::isFinishing);
    assertNull(serverList("Journey"));
  }

  /**
   * Wraps serverList's checked exceptions so the helper can be used inside the polling predicates.
   */
  private int serverActive(String listName) {
    try {
      return ((Number) serverList(listName).get("active")).intValue();
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void createdInvitationIsStoredAndOpensTheShareScreenButNeedsATitle() throws Exception {
    CreateSocialDuaInvitationActivity create = launch(CreateSocialDuaInvitationActivity.class,
        CreateSocialDuaInvitationActivity.Companion.newIntent(app, "Sd-3.jpg"));
    ((EditText) create.findViewById(R.id.messageToShareEditText)).setText("Please pray for our travel");
    // The first tap comes with a message but an empty title.
    create.findViewById(R.id.inviteButton).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // With no title, the button stays enabled and no screen starts.
    assertTrue(create.findViewById(R.id.inviteButton).isEnabled());
    // peekNextStartedActivity leaves the intent in place, unlike getNextStartedActivity, which
    // removes it.
    assertNull(shadowOf(create).peekNextStartedActivity());

    ((EditText) create.findViewById(R.id.listTitleEditText)).setText("Travel");
    create.findViewById(R.id.inviteButton).performClick();
    runUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
    Intent share = shadowOf(create).getNextStartedActivity();
    assertEquals(ShareSocialDuaInvitationActivity.class.getName(), share.getComponent().getClassName());
    // The message is stored on the server under the title the test typed.
    assertEquals("Please pray for our travel", serverList("Travel").get("text"));
    // After a successful creation the create screen finishes, leaving the share screen.
    assertTrue(create.isFinishing());
  }

  @Test
  public void shareScreenSharesAndCopiesTheInvitationLink() throws Exception {
    SocialDua dua = invitation("Health");
    ShareSocialDuaInvitationActivity share = launch(ShareSocialDuaInvitationActivity.class,
        ShareSocialDuaInvitationActivity.Companion.newIntent(app, dua));

    share.findViewById(R.id.shareMore).performClick();
    // The share button starts a chooser whose EXTRA_INTENT carries the invitation link as its
    // text.
    Intent chooser = shadowOf(share).getNextStartedActivity();
    assertEquals(dua.getLink(), ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

    // Without WhatsApp or Facebook on the device, copying the link is offered.
    share.findViewById(R.id.copyToClipboard).performClick();
    // The copy button puts the same link on the system clipboard as the first item of the primary
    // clip.
    ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(dua.getLink(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }
}
