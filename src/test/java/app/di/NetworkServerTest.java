/*
 * Exercises the app's networking end to end: before each test wire builds a fresh repository, and
 * the test drives it through AppRepository calls, then checks both the replies and what ends up in
 * SharedPrefsStore. Replies land in a Result observer, read through get where success is expected,
 * or through its error and code fields where a failure is. Accounts come from register and
 * loggedIn, whose static users counter gives every registration its own email and user name across
 * the whole class. The server settings tests change, token lifetime and minimum version, are
 * static SalamServer fields, reset in wire or in a finally block.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.network.auth.UserHolder;
import app.network.rx.BaseObserver;
import app.network.rx.ErrorHandlingObserver;
import app.network.rx.RequestExecutor;
import app.network.task.AppRepository;
import app.prayer.api.ApiService;
import app.prayer.api.LocalDataSource;
import app.prayer.api.MessageCallback;
import app.prayer.api.TimezoneApi;
import app.preferences.SharedPrefsStore;

import androidx.room.Room;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.ralvoria.salam.framework.api.entity.Comment;
import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MessageResponse;
import com.ralvoria.salam.framework.api.entity.MinVerResponse;
import com.ralvoria.salam.framework.api.entity.Notification;
import com.ralvoria.salam.framework.api.entity.NotificationCount;
import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.api.entity.RegistrationResponse;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse;
import com.ralvoria.salam.framework.api.entity.SocialDuaResponse;
import com.ralvoria.salam.framework.api.entity.SyncResponse;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.framework.api.entity.TopicResponse;
import com.ralvoria.salam.framework.api.entity.timezone.TimezoneResponse;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.Pillar;
import com.ralvoria.salam.framework.persistance.database.LocalDatabase;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import salam.server.SalamServer;
import salam.server.StandInServer;

/**
 * The app's network layer, wired as the component wires NetworkModule (client with AuthInterceptor and
 * TokenAuthenticator, the PROD Retrofit, the tokens in SharedPrefsStore), used through AppRepository
 * against the stand-in server on 127.0.0.1. The executor runs on the calling thread so each call has
 * finished when the repository method returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkServerTest {

  /**
   * The password every registered account starts with; tests that change it log in with the new
   * value afterwards.
   */
  private static final String PASS = "secret-1";
  /**
   * A ClassRule, so one server instance and its port answer every test method in the class.
   */
  @ClassRule public static final StandInServer server = new StandInServer();
  private static int users;

  /**
   * Holds the tokens, login flag, user id, device id, language and sync timestamp that the
   * assertions read back.
   */
  private SharedPrefsStore prefs;
  /**
   * The production ApiService, which some tests call directly to bypass the repository and its
   * observers.
   */
  private ApiService api;
  private AppRepository repository;
  private UserHolder holder;
  private LocalDataSource content;
  private MessageCallback messages;
  /**
   * SQL statements the proxied data source receives from saveValues, in order; the sync test
   * clears it between its two syncs.
   */
  private final List<String> saved = new ArrayList<>();
  /**
   * Errors handed to messages.showError, used to check that the repository reports failures.
   */
  private final List<Throwable> shown = new ArrayList<>();

  @Before
  public void wire() {
    // Reset before every test because two token tests shorten this static lifetime and one of them
    // never sets it back; 900_000 ms is fifteen minutes.
    SalamServer.tokenLifetimeMillis = 900_000L;
    messages = new MessageCallback() {
      @Override public void showMessage(String message) { }
      @Override public void showError(Throwable e) { shown.add(e); }
      @Override public void showWarning(String message) { }
    };
    // Built on the Robolectric application, so values the repository writes can be read back
    // directly in the assertions.
    prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), messages);
    NetworkModule module = new NetworkModule();
    // The one holder from provideCache goes to both client providers, the API and the repository,
    // so all of them share that instance.
    holder = module.provideCache();
    OkHttpClient client = module.provideHttpClient(module.provideRepository(holder, prefs), module.provideService(holder, prefs));
    // The same api object is passed as all three API arguments of AppRepository below.
    api = module.provideProdApi(module.provideProdRetrofit(client), holder);
    // Only the content data source's saveValues is reached (by the sync); it records the statements.
    content = (LocalDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{LocalDataSource.class}, (proxy, method, args) -> {
          // args[0] is the statement array; each entry is appended in order, so saved.get(0) is
          // the first one the sync wrote.
          if (method.getName().equals("saveValues")) {
            for (String s : (String[]) args[0]) saved.add(s);
          }
          return null;
        });
    // Compared with the constructions in the events and timezone tests, the sixth and seventh
    // arguments are the timezone API and the database, left null here because only those tests
    // need them.
    repository = new AppRepository(prefs, content, api, api, api, null, null, messages,
        new RequestExecutor(Schedulers::trampoline, Schedulers::trampoline), holder);
  }

  // ------------------------------------------------------------------ helpers

  /** Collects what an observer of the repository receives, and the sparkCode it hands on. */
  static class Result<T> extends ErrorHandlingObserver<T> {
    /**
     * Released by the first onNext or onError; later items overwrite value, and further countDown
     * calls on a zero latch do nothing.
     */
    final CountDownLatch done = new CountDownLatch(1);
    T value;
    Throwable error;
    /**
     * Boxed so that null means no code arrived, which an assertEquals against Integer.valueOf
     * tells apart from any number.
     */
    Integer code;

    @Override public void onNext(T item) { value = item; done.countDown(); }
    /**
     * super.onError runs before the latch drops, so a code it hands on through handleErrorCode is
     * already in the field when get or a direct read sees the error.
     */
    @Override public void onError(Throwable e) { error = e; super.onError(e); done.countDown(); }
    @Override protected void handleErrorCode(int code) { this.code = code; }

    /**
     * With the trampoline executor the latch is already zero when this runs; only the events test,
     * which works on the io scheduler, really waits here.
     */
    T get() {
      try {
        assertTrue("no reply in time", done.await(20, TimeUnit.SECONDS));
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      // An error fails the test with the cause attached, so tests that expect a failure read error
      // and code directly instead of calling get.
      if (error != null) throw new AssertionError("call failed", error);
      assertNotNull("no reply", value);
      return value;
    }
  }

  /**
   * Reads the server's outbox for one address with a plain client that carries no session; an
   * empty outbox makes mails.get(-1) throw.
   */
  private static String mailToken(String email) throws Exception {
    Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/outbox?email=" + email).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      List<?> mails = new Gson().fromJson(response.body().string(), List.class);
      // The last entry is the newest mail, so after a resend the returned token differs from the
      // registration's, as the reset test checks.
      return (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token");
    }
  }

  /** A form posted with a plain client, as a browser would (the reset page, an invitation link). */
  private static int post(String path, String... form) throws Exception {
    okhttp3.FormBody.Builder body = new okhttp3.FormBody.Builder();
    // form holds name, value pairs: ("token", t, "pass", p) adds two fields; an odd count throws
    // ArrayIndexOutOfBoundsException on the last name.
    for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
    Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(body.build()).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      // Only the status code is returned; the reset and invitation tests compare it with 200 or
      // 400.
      return response.code();
    }
  }

  /**
   * Captures the current access and refresh tokens so a test can switch between two accounts, as
   * the notification test does with use.
   */
  private String[] session() {
    return new String[]{prefs.getToken(), prefs.getRefreshToken()};
  }

  private void use(String[] session) {
    prefs.setToken(session[0]);
    prefs.setRefreshToken(session[1]);
  }

  /** The arguments go to /register/custom as firstName, userName, lastName, email, pass. */
  private String register() {
    String email = "user" + (++users) + "@example.org";
    Result<RegistrationResponse> registered = new Result<>();
    repository.registerUser("Amina", "amina_" + users, "Khan", email, PASS, registered);
    // A new account is unverified until its mailed token is validated.
    assertFalse(registered.get().isVerified());
    return email;
  }

  /** Registers, validates the email with the mailed token and logs in, keeping the session as the login screen does. */
  private String loggedIn() throws Exception {
    String email = register();
    Result<LoginResponse> validated = new Result<>();
    // The registration mail's token; without this validation login answers with code 1002, as
    // failedLoginsHandOnTheServersSparkCode shows.
    repository.validateEmail(mailToken(email), validated);
    validated.get();
    Result<LoginResponse> login = new Result<>();
    repository.loginWithUsername(email, PASS, login);
    LoginResponse response = login.get();
    // LoginApiDataSource.saveSession
    repository.setAuthToken(response.getToken());
    // Later repository and direct api calls are authorised with the tokens stored here; the first
    // test checks all four values.
    repository.setRefreshToken(response.getRefreshToken());
    repository.setLoggedIn(true);
    repository.setUserId(response.getUserId());
    return email;
  }

  // ------------------------------------------------------------------ accounts

  @Test
  public void registerValidateAndLoginStoresTheTokensThatAuthoriseLaterCalls() throws Exception {
    String email = loggedIn();
    assertTrue(prefs.isLoggedIn());
    assertFalse(prefs.getToken().isEmpty());
    assertFalse(prefs.getRefreshToken().isEmpty());
    Result<Profile> profile = new Result<>();
    repository.fetchCurrentProfile(profile);
    assertEquals(email, profile.get().getEmail());
    // The user id stored from the login response matches the profile's id.
    assertEquals(prefs.getUserId(), profile.get().getId());
  }

  @Test
  public void logoutEndsTheSessionOnTheServerAndInThePreferences() throws Exception {
    loggedIn();
    Result<MessageResponse> logout = new Result<>();
    repository.logoutFromDevice(logout);
    logout.get();
    assertFalse(prefs.isLoggedIn());
    assertTrue(prefs.getToken().isEmpty());
    assertEquals(0, prefs.getUserId());

    Result<Profile> profile = new Result<>();
    repository.fetchCurrentProfile(profile);
    // The same call that worked before logout now fails with HTTP 401; the error is read directly
    // because get would throw.
    assertEquals(401, ((HttpException) profile.error).code());
  }

  @Test
  public void aCallWithoutAnAccessTokenIsAuthorisedAgainThroughTheRefreshToken() throws Exception {
    String email = loggedIn();
    // Leaves only the refresh token usable: the call below must still succeed and leave a new
    // access token stored.
    prefs.setToken("");

    // Goes straight to the ApiService, so any renewal happens inside the HTTP client, not in the
    // repository.
    assertEquals(email, api.getProfile().blockingFirst().getEmail());
    assertFalse(prefs.getToken().isEmpty());
  }

  @Test
  public void failedLoginsHandOnTheServersSparkCode() throws Exception {
    String email = register();
    Result<LoginResponse> unvalidated = new Result<>();
    repository.loginWithUsername(email, PASS, unvalidated);
    // Read without get: the trampoline executor has already finished the call, and 1002 marks an
    // email not yet validated.
    assertEquals(Integer.valueOf(1002), unvalidated.code);

    // A throwaway Result is enough, since only the validation's effect on the account matters.
    repository.validateEmail(mailToken(email), new Result<>());
    Result<LoginResponse> wrongPassword = new Result<>();
    repository.loginWithUsername(email, "not-the-password", wrongPassword);
    assertEquals(Integer.valueOf(1001), wrongPassword.code);
    assertTrue(wrongPassword.error instanceof HttpException);
    // wire routes showError into shown, so the very Throwable the observer got must be there.
    assertTrue("the repository reports errors to its message callback", shown.contains(wrongPassword.error));

    Result<LoginResponse> unknown = new Result<>();
    repository.loginWithUsername("nobody@example.org", PASS, unknown);
    assertEquals(Integer.valueOf(1004), unknown.code);
  }

  @Test
  public void anExpiredAccessTokenIsRefreshedOnceAndTheCallSucceeds() throws Exception {
    // A 1 ms lifetime plus the 5 ms sleep below leaves the login's access token expired before the
    // profile call.
    SalamServer.tokenLifetimeMillis = 1L;
    String email = loggedIn();
    String token = prefs.getToken();
    String refresh = prefs.getRefreshToken();
    // Restored before the profile call, so the short lifetime applies to the login's tokens and
    // not to the ones a renewal issues.
    SalamServer.tokenLifetimeMillis = 900_000L;
    Thread.sleep(5);

    assertEquals(email, api.getProfile().blockingFirst().getEmail());
    // Both stored tokens differ from the login's, so the renewal replaced and saved the whole
    // pair.
    assertNotEquals(token, prefs.getToken());
    assertNotEquals(refresh, prefs.getRefreshToken());
  }

  @Test
  public void anExpiredTokenWithAnUnusableRefreshTokenFailsWithTheExpiryCode() throws Exception {
    SalamServer.tokenLifetimeMillis = 1L;
    loggedIn();
    Thread.sleep(5);
    // Now neither token works: the access token has expired and this refresh token was never
    // issued.
    prefs.setRefreshToken("revoked");

    Result<Profile> profile = new Result<>();
    repository.fetchCurrentProfile(profile);
    assertTrue(profile.error instanceof HttpException);
    assertEquals(403, ((HttpException) profile.error).code());
    // 403 together with code 1006 is what reaches the observer when the session cannot be renewed.
    assertEquals(Integer.valueOf(1006), profile.code);
  }

  @Test
  public void aDeviceKeepsTheIdTheServerGaveIt() {
    // updateDevice's arguments go out as device_id, firebase_token, build.
    String device = "device-" + (++users);
    // Worked case with users at 5: "device-6" gets a positive id, "other-device-6" a different
    // one, and "device-6" again returns its first id despite the new firebase token and build.
    repository.updateDevice(device, "firebase-1", "423");
    int id = prefs.getDeviceId();
    assertTrue(id > 0);
    repository.updateDevice("other-" + device, "firebase-2", "423");
    assertNotEquals(id, prefs.getDeviceId());
    repository.updateDevice(device, "firebase-3", "424");
    assertEquals(id, prefs.getDeviceId());
  }

  @Test
  public void mailedTokensValidateTheEmailAndResetThePassword() throws Exception {
    String email = register();
    // The registration mail's token, which the resend below must replace with a new one.
    String first = mailToken(email);
    Result<MessageResponse> validation = new Result<>();
    repository.resendVerificationEmail(email, validation);
    validation.get();
    String second = mailToken(email);
    assertNotEquals(first, second);
    Result<LoginResponse> validated = new Result<>();
    repository.validateEmail(second, validated);
    assertTrue(validated.get().isVerified());
    assertFalse(validated.get().getToken().isEmpty());

    Result<MessageResponse> reset = new Result<>();
    repository.requestPasswordReset(email, reset);
    reset.get();
    // The reset is completed outside the app; the login below then shows the same account, by user
    // id, under the new password.
    assertEquals(200, post("/resetPassword", "token", mailToken(email), "pass", "renewed-2"));
    Result<LoginResponse> login = new Result<>();
    repository.loginWithUsername(email, "renewed-2", login);
    assertEquals(validated.get().getUserId(), login.get().getUserId());

    Result<MessageResponse> unknown = new Result<>();
    repository.requestPasswordReset("nobody@example.org", unknown);
    // An unknown address gets 1004, the same code an unknown login gets.
    assertEquals(Integer.valueOf(1004), unknown.code);
  }

  @Test
  public void googleAndFacebookLoginsFindOneAccountByTheSignInIdOrTheEmail() {
    String email = "social" + (++users) + "@example.org";
    Result<LoginResponse> google = new Result<>();
    // Google and Facebook sign-ins use different ids but the same email, so the Facebook login
    // lands on the Google account.
    repository.googleLogin("g-" + users, "Omar", "Ali", email, google);
    Result<LoginResponse> facebook = new Result<>();
    repository.facebookLogin("f-" + users, "Omar", "Ali", email, facebook);
    assertEquals(google.get().getUserId(), facebook.get().getUserId());
    Result<LoginResponse> again = new Result<>();
    // Empty email, so this time only the Google id can find the account.
    repository.googleLogin("g-" + users, "Omar", "Ali", "", again);
    assertEquals(google.get().getUserId(), again.get().getUserId());

    // Authorises the direct api call as that account; its profile then carries both sign-in ids.
    prefs.setToken(again.get().getToken());
    Profile profile = api.getProfile().blockingFirst();
    assertEquals("g-" + users, profile.getGoogleId());
    assertEquals("f-" + users, profile.getFacebookId());
  }

  /** Password, email and user name changes, each with the code its callback shows a message for. */
  @Test
  public void credentialChangesCheckThePasswordAndWhatIsTaken() throws Exception {
    // Two accounts: taken's email and name already exist, and the stored session is the later
    // one's.
    String taken = loggedIn();
    String email = loggedIn();
    Result<MessageResponse> wrong = new Result<>();
    repository.changePassword("not-the-password", "changed-3", wrong);
    assertEquals(Integer.valueOf(1005), wrong.code);
    Result<MessageResponse> changed = new Result<>();
    repository.changePassword(PASS, "changed-3", changed);
    changed.get();

    Result<MessageResponse> used = new Result<>();
    // The first argument is the current password, now changed-3; taken's email is already in use,
    // giving 1003.
    repository.changeEmail("changed-3", taken, used);
    assertEquals(Integer.valueOf(1003), used.code);
    Result<MessageResponse> moved = new Result<>();
    repository.changeEmail("changed-3", "moved-" + email, moved);
    moved.get();
    Result<LoginResponse> unvalidated = new Result<>();
    repository.loginWithUsername("moved-" + email, "changed-3", unvalidated);
    assertEquals("a new email waits for its validation", Integer.valueOf(1002), unvalidated.code);

    Result<Profile> nameTaken = new Result<>();
    // Worked case: if taken was user3 with amina_3, the session belongs to user4, and users - 1
    // names amina_3, which is taken (1007).
    repository.updateUsername("amina_" + (users - 1), nameTaken);
    assertEquals(Integer.valueOf(1007), nameTaken.code);
    Result<Profile> invalid = new Result<>();
    // The space makes the name invalid (1008), a different code from a taken name.
    repository.updateUsername("a b", invalid);
    assertEquals(Integer.valueOf(1008), invalid.code);
    Result<Profile> renamed = new Result<>();
    // Uses the counter's current value, a name no registration has used, so it is accepted and
    // echoed back.
    repository.updateUsername("hajar_" + users, renamed);
    assertEquals("hajar_" + users, renamed.get().getUserName());
  }

  // ------------------------------------------------------------------ profile, social dua, topics, notifications

  @Test
  public void anEditedProfileIsWhatTheNextGetReturns() throws Exception {
    loggedIn();
    // updateProfile's arguments go out as firstName, lastName, userName, dob, location, gender.
    Result<Profile> edited = new Result<>();
    // Gender goes out as the string "2" and comes back from the profile as the int 2.
    repository.updateProfile("Fatima", "Rahman", "fatima_" + users, "1990-02-03", "Jeddah", "2", null, edited);
    edited.get();

    Result<Profile> profile = new Result<>();
    repository.fetchCurrentProfile(profile);
    assertEquals("Fatima", profile.get().getFirstName());
    assertEquals("Rahman", profile.get().getLastName());
    assertEquals("fatima_" + users, profile.get().getUserName());
    assertEquals("1990-02-03", profile.get().getDob());
    assertEquals("Jeddah", profile.get().getLocation());
    assertEquals(2, profile.get().getGender());
  }

  @Test
  public void aSocialDuaListIsCreatedListedAndDeleted() throws Exception {
    loggedIn();
    // createSocialDua's arguments go out as type, image, listName, text.
    Result<SocialDua> created = new Result<>();
    // Type 1 with an empty image string.
    repository.createSocialDua(1, "", "Family", "Remember us in Mecca", created);
    SocialDua dua = created.get();
    assertEquals("Family", dua.getListName());
    assertEquals("Remember us in Mecca", dua.getText());

    Result<SocialDuaListResponse> listed = new Result<>();
    repository.fetchSocialDuas(listed);
    // A fresh account, so its list holds exactly the one just created.
    assertEquals(1, listed.get().getSocialDuaList().size());
    assertEquals(dua.getId(), listed.get().getSocialDuaList().get(0).getId());

    Result<retrofit2.Response<Void>> deleted = new Result<>();
    repository.deleteSocialDuaList(dua.getId(), deleted);
    // The delete returns a bodiless Response, so success is judged by isSuccessful.
    assertTrue(deleted.get().isSuccessful());
    Result<SocialDuaListResponse> after = new Result<>();
    repository.fetchSocialDuas(after);
    assertTrue(after.get().getSocialDuaList().isEmpty());
  }

  @Test
  public void anInvitationsDuasShowInItsDetailsWhileTheListRuns() throws Exception {
    loggedIn();
    Result<SocialDua> created = new Result<>();
    // Type 2 makes an invitation; its link ends with "/socialDua/" plus the id, e.g. /socialDua/17
    // for list 17.
    repository.createInvitation(2, "", "Friends", "For our journey", created);
    int list = created.get().getId();
    String link = "/socialDua/" + list;
    assertTrue(created.get().getLink().endsWith(link));
    // Posted with no session, as someone following the link; the form's name is what the details
    // show as the request's user name.
    assertEquals(200, post(link, "dua", "Pray for my mother", "name", "Yusuf", "email", "yusuf@example.org"));

    Result<SocialDuaResponse> details = new Result<>();
    repository.fetchSocialDua(list, details);
    assertEquals("Yusuf", details.get().getRequests().get(0).getUserName());
    // The id of Yusuf's first dua, removed further down.
    int dua = details.get().getRequests().get(0).getDuas().get(0).getId();

    repository.deactivatePrayerRequest(list, new Result<>());
    // A deactivated list rejects posts with 400; after activation the same post gets 200.
    assertEquals("a stopped list takes no duas", 400, post(link, "dua", "Another", "name", "Yusuf"));
    repository.activatePrayerRequest(list, new Result<>());
    assertEquals(200, post(link, "dua", "Another", "name", "Yusuf"));
    Result<retrofit2.Response<Void>> removed = new Result<>();
    // Removing the first dua leaves only "Another", hence the single entry checked below.
    repository.deletePrayerRequest(dua, removed);
    assertTrue(removed.get().isSuccessful());
    Result<SocialDuaResponse> after = new Result<>();
    repository.fetchSocialDua(list, after);
    assertEquals("Another", after.get().getRequests().get(0).getDuas().get(0).getDua());
    assertEquals(1, after.get().getRequests().get(0).getDuas().size());

    Result<SocialDuaResponse> unknown = new Result<>();
    // A list id no test creates, answered with 404.
    repository.fetchSocialDua(999_999, unknown);
    assertEquals(404, ((HttpException) unknown.error).code());
  }

  @Test
  public void topicsAreListedVotedFavouredHiddenAndReported() throws Exception {
    loggedIn();
    // getPillars takes the language as a text/plain request body.
    List<Pillar> pillars = api.getPillars(RequestBody.create(MediaType.parse("text/plain"), "en")).blockingFirst();
    assertEquals("sp1", pillars.get(0).subPillars.get(0).id);
    Result<List<Topic>> listed = new Result<>();
    // Sub-pillar ids go as one comma-joined string.
    repository.loadTopics("en", "sp1,sp2", "0", listed);
    Topic topic = listed.get().get(0);
    Result<Topic> fetched = new Result<>();
    repository.loadTopic(topic.id, fetched);
    assertEquals(topic.headline, fetched.get().headline);
    Result<Topic> unknown = new Result<>();
    repository.loadTopic("no-such-topic", unknown);
    assertEquals(404, ((HttpException) unknown.error).code());

    Result<Topic> voted = new Result<>();
    repository.voteTopic(topic.id, 1, voted);
    // Vote 1 adds one up vote and records 1 as this account's vote on the returned topic.
    assertEquals(topic.nbVoteUp + 1, voted.get().nbVoteUp);
    assertEquals(1, voted.get().vote);
    repository.addFavorite(topic.id, new Result<>());
    Result<TopicResponse> favourites = new Result<>();
    repository.loadFavoriteTopics("0", favourites);
    // A fresh account, so the favourited topic is the first favourite.
    assertEquals(topic.id, favourites.get().getTopics().get(0).id);
    repository.removeFavoriteTopic(topic.id, new Result<>());
    Result<TopicResponse> none = new Result<>();
    repository.loadFavoriteTopics("0", none);
    assertTrue(none.get().getTopics().isEmpty());

    Result<retrofit2.Response<Void>> reported = new Result<>();
    repository.reportTopic(topic.id, 2, reported);
    assertTrue(reported.get().isSuccessful());
    repository.hideTopic(topic.id, new Result<>());
    Result<List<Topic>> after = new Result<>();
    repository.loadTopics("en", "sp1,sp2", "0", after);
    // After hideTopic the topic is absent from this account's listing.
    for (Topic t : after.get()) assertNotEquals(topic.id, t.id);
  }

  @Test
  public void commentsAreAddedEditedVotedReportedHiddenAndDeleted() throws Exception {
    loggedIn();
    // t1 is commented on without being created, so the server must already hold it.
    String topic = "t1";
    repository.createComment(topic, "First thoughts", new Result<>());
    Result<List<Comment>> comments = new Result<>();
    repository.loadComments(topic, comments);
    // New comments are appended, so the last one is this test's.
    Comment mine = comments.get().get(comments.get().size() - 1);
    repository.editComment(mine.id, "Second thoughts", new Result<>());
    Result<Comment> voted = new Result<>();
    // Vote 2 counts as a down vote: nbVoteDown becomes 1, and the reply already carries the edited
    // text.
    repository.updateComment(mine.id, 2, voted);
    assertEquals("Second thoughts", voted.get().comment);
    assertEquals(1, voted.get().nbVoteDown);
    Result<retrofit2.Response<Void>> reported = new Result<>();
    repository.reportComment(mine.id, 1, reported);
    assertTrue(reported.get().isSuccessful());

    // loadTopicByComment hides a comment from its reader, loadTopicWithComment deletes it.
    repository.createCommentWithLink(topic, mine.id, "A reply", new Result<>());
    Result<List<Comment>> replied = new Result<>();
    repository.loadComments(topic, replied);
    // The reply is the first child of the last top-level comment, which is mine.
    Comment reply = replied.get().get(replied.get().size() - 1).childrenComments.get(0);
    Result<Topic> hidden = new Result<>();
    repository.loadTopicByComment(topic, reply.id, hidden);
    // The count after hiding the reply is the baseline for the deletion.
    int count = hidden.get().nbComment;
    Result<Topic> deleted = new Result<>();
    repository.loadTopicWithComment(topic, mine.id, deleted);
    // Deleting mine lowers nbComment by exactly one.
    assertEquals(count - 1, deleted.get().nbComment);
    Result<Comment> gone = new Result<>();
    repository.updateComment(mine.id, 1, gone);
    // The deleted comment can no longer be voted on: 404.
    assertEquals(404, ((HttpException) gone.error).code());
  }

  @Test
  public void aReplyToSomeonesCommentReachesTheirNotificationsUntilRead() throws Exception {
    loggedIn();
    // The first account's tokens, restored once the second account has replied.
    String[] author = session();
    repository.createComment("t2", "Who went this year?", new Result<>());
    Result<List<Comment>> comments = new Result<>();
    repository.loadComments("t2", comments);
    String comment = comments.get().get(comments.get().size() - 1).id;
    // A second registration and login replace the stored session with another account's.
    loggedIn();
    repository.createCommentWithLink("t2", comment, "We did", new Result<>());

    use(author);
    Result<NotificationCount> unread = new Result<>();
    repository.fetchNotificationCount(unread);
    // The reply counts as one unread social notification for the comment's author.
    assertEquals(1, unread.get().getSocialCount());
    Result<List<Notification>> notes = new Result<>();
    repository.fetchNotifications(notes);
    Notification note = notes.get().get(0);
    // The type and the comment id tie this notification to the reply on the author's comment.
    assertEquals(1001, note.getNotificationType());
    assertEquals(comment, note.getNotificationData().getCommentId());
    Result<MessageResponse> opened = new Result<>();
    repository.loadMessage(note.getId(), opened);
    opened.get();
    Result<NotificationCount> read = new Result<>();
    repository.fetchNotificationCount(read);
    // Opening the notification with loadMessage leaves nothing unread.
    assertEquals(0, read.get().getNotificationCount());
    Result<MessageResponse> unknown = new Result<>();
    repository.loadMessage(999_999, unknown);
    assertEquals(404, ((HttpException) unknown.error).code());
  }

  // ------------------------------------------------------------------ events, prayer times, sync, version

  /**
   * Events come in the language the interceptor sends and replace the stored ones in Room; the
   * database is the program's, so the repository runs its work off the main thread here.
   */
  @Test
  public void eventsInTheChosenLanguageReplaceTheStoredOnes() {
    // Room rejects queries on the main thread, hence the io scheduler on this repository and on
    // the DAO reads below.
    LocalDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class, "salam.db").build();
    try {
      // Work runs on io and is delivered on the calling thread, so Result.get really waits on its
      // latch here.
      AppRepository repository = new AppRepository(prefs, content, api, api, api, null, db, messages,
          new RequestExecutor(Schedulers::io, Schedulers::trampoline), holder);
      prefs.setLanguage("fr");
      // Fetching twice checks that the second result replaces what the first stored instead of
      // adding to it.
      for (int i = 0; i < 2; i++) {
        Result<List<Event>> events = new Result<>();
        repository.fetchEvents(events);
        assertFalse(events.get().isEmpty());
      }
      List<Event> french = db.getEventsDao().getByLanguage("fr").subscribeOn(Schedulers.io()).blockingGet();
      assertFalse(french.isEmpty());
      // The two fetches leave as many rows under en as under fr.
      assertEquals(french.size(), db.getEventsDao().getByLanguage("en").subscribeOn(Schedulers.io()).blockingGet().size());
    } finally {
      // Closed in finally so a failed assertion does not leave the database open.
      db.close();
    }
  }

  @Test
  public void prayerTimesForALocationFollowItsCountrysMethod() {
    // fetchRemotePrayers' last two arguments go out as city, then country.
    Result<RemotePrayerResponse> times = new Result<>();
    // Latitude 21.4225, longitude 39.8262, then city and country.
    repository.fetchRemotePrayers(21.4225, 39.8262, "Makkah", "SA", times);
    assertEquals("Makkah", times.get().getCityName());
    assertEquals(Boolean.TRUE, times.get().isVerified());
    // Six entries, the first with type 1.
    assertEquals(6, times.get().getPrayers().size());
    assertEquals(Integer.valueOf(1), times.get().getPrayers().get(0).getType());

    Result<RemotePrayerResponse> nowhere = new Result<>();
    // Latitude 91 lies outside the valid range of -90 to 90, answered with code 1009.
    repository.fetchRemotePrayers(91, 0, "", "", nowhere);
    assertEquals(Integer.valueOf(1009), nowhere.code);
  }

  @Test
  public void syncSavesTheChangedRowsAndResumesFromTheServersTime() throws Exception {
    // The server's time has whole seconds: rows stored in the second it started would be sent again.
    Thread.sleep(1100);
    Result<SyncResponse> first = new Result<>();
    repository.syncWithServer(first);
    assertNotNull(first.get().getQuery());
    assertFalse(saved.isEmpty());
    // The statement itself is the failure message, so a mismatch shows what was written.
    assertTrue(saved.get(0), saved.get(0).startsWith("INSERT OR REPLACE"));
    // The stored timestamp equals the reply's server time, which the next sync resumes from.
    assertEquals(first.get().getTime(), prefs.getLastDbSyncTimestamp());

    saved.clear();
    Result<SyncResponse> second = new Result<>();
    repository.syncWithServer(second);
    // Joining the list makes the failure message show any statements the second sync saved.
    assertEquals("nothing changed since the stored time", "", String.join("", saved));
  }

  @Test
  public void theMinimumAppVersionComesFromTheServer() {
    // A static server field; restored in finally so later tests see the old minimum.
    int before = SalamServer.minAndroidVersion;
    SalamServer.minAndroidVersion = 4242;
    try {
      Result<MinVerResponse> version = new Result<>();
      repository.fetchMinVersion(version);
      assertEquals(4242, version.get().getAndroidMinVersion());
    } finally {
      SalamServer.minAndroidVersion = before;
    }
  }

  @Test
  public void theTimeZoneOfALocationComesFromTheTimezoneApi() {
    // Set before AppModule builds the timezone client, so its requests go to the local server;
    // cleared in finally.
    System.setProperty("salam.timezone.url", "http://127.0.0.1:" + server.port() + "/maps/api/");
    try {
      AppModule module = new AppModule();
      TimezoneApi timezone = module.provideTimezoneApi(module.provideTimezoneRetrofit(module.provideTimezoneHttpClient()));
      AppRepository repository = new AppRepository(prefs, content, api, api, api, timezone, null, messages,
          new RequestExecutor(Schedulers::trampoline, Schedulers::trampoline), holder);
      Result<TimezoneResponse> makkah = new Result<>();
      repository.fetchTimezone(new LatLng(21.42, 39.83), makkah);
      assertEquals("Asia/Riyadh", makkah.get().getTimeZoneId());
      // 3 * 3600 = 10800 seconds, an offset of UTC+3.
      assertEquals(3 * 3600, makkah.get().getRawOffset());
    } finally {
      System.clearProperty("salam.timezone.url");
    }
  }
}
