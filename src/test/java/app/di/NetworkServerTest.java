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
import app.preferences.SharedPrefsStore;

import androidx.room.Room;

import com.google.gson.Gson;
import com.ralvoria.salam.framework.api.entity.LoginResponse;
import com.ralvoria.salam.framework.api.entity.MinVerResponse;
import com.ralvoria.salam.framework.api.entity.Profile;
import com.ralvoria.salam.framework.api.entity.RegistrationResponse;
import com.ralvoria.salam.framework.api.entity.RemotePrayerResponse;
import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.api.entity.SocialDuaListResponse;
import com.ralvoria.salam.framework.api.entity.SyncResponse;
import com.ralvoria.salam.framework.data.local.Event;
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

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import salam.server.SalamServer;

/**
 * The app's network layer, wired as the component wires NetworkModule (client with AuthInterceptor and
 * TokenAuthenticator, the PROD Retrofit, the tokens in SharedPrefsStore), used through AppRepository
 * against the stand-in server on 127.0.0.1. The executor runs on the calling thread so each call has
 * finished when the repository method returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkServerTest {

  private static final String PASS = "secret-1";
  private static int port;
  private static int users;

  private SharedPrefsStore prefs;
  private ApiService api;
  private AppRepository repository;
  private UserHolder holder;
  private LocalDataSource content;
  private MessageCallback messages;
  private final List<String> saved = new ArrayList<>();
  private final List<Throwable> shown = new ArrayList<>();

  @BeforeClass
  public static void startServer() throws Exception {
    port = SalamServer.start(0);
    System.setProperty("salam.api.url", "http://127.0.0.1:" + port);
  }

  @AfterClass
  public static void stopServer() {
    SalamServer.stop(port);
    System.clearProperty("salam.api.url");
  }

  @Before
  public void wire() {
    SalamServer.tokenLifetimeMillis = 900_000L;
    messages = new MessageCallback() {
      @Override public void showMessage(String message) { }
      @Override public void showError(Throwable e) { shown.add(e); }
      @Override public void showWarning(String message) { }
    };
    prefs = new SharedPrefsStore(RuntimeEnvironment.getApplication(), messages);
    NetworkModule module = new NetworkModule();
    holder = module.provideCache();
    OkHttpClient client = module.provideHttpClient(module.provideRepository(holder, prefs), module.provideService(holder, prefs));
    api = module.provideProdApi(module.provideProdRetrofit(client), holder);
    // Only the content data source's saveValues is reached (by the sync); it records the statements.
    content = (LocalDataSource) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{LocalDataSource.class}, (proxy, method, args) -> {
          if (method.getName().equals("saveValues")) {
            for (String s : (String[]) args[0]) saved.add(s);
          }
          return null;
        });
    repository = new AppRepository(prefs, content, api, api, api, null, null, messages,
        new RequestExecutor(Schedulers::trampoline, Schedulers::trampoline), holder);
  }

  // ------------------------------------------------------------------ helpers

  /** Collects what an observer of the repository receives, and the sparkCode it hands on. */
  static class Result<T> extends ErrorHandlingObserver<T> {
    final CountDownLatch done = new CountDownLatch(1);
    T value;
    Throwable error;
    Integer code;

    @Override public void onNext(T item) { value = item; done.countDown(); }
    @Override public void onError(Throwable e) { error = e; super.onError(e); done.countDown(); }
    @Override protected void handleErrorCode(int code) { this.code = code; }

    T get() {
      try {
        assertTrue("no reply in time", done.await(20, TimeUnit.SECONDS));
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
      if (error != null) throw new AssertionError("call failed", error);
      assertNotNull("no reply", value);
      return value;
    }
  }

  private static String mailToken(String email) throws Exception {
    Request request = new Request.Builder().url("http://127.0.0.1:" + port + "/outbox?email=" + email).build();
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      List<?> mails = new Gson().fromJson(response.body().string(), List.class);
      return (String) ((Map<?, ?>) mails.get(mails.size() - 1)).get("token");
    }
  }

  private static RequestBody text(String value) {
    return RequestBody.create(MediaType.parse("text/plain"), value);
  }

  /** The arguments go to /register/custom as firstName, userName, lastName, email, pass. */
  private String register() {
    String email = "user" + (++users) + "@example.org";
    Result<RegistrationResponse> registered = new Result<>();
    repository.registerUser("Amina", "amina_" + users, "Khan", email, PASS, registered);
    assertFalse(registered.get().isVerified());
    return email;
  }

  /** Registers, validates the email with the mailed token and logs in, keeping the session as the login screen does. */
  private String loggedIn() throws Exception {
    String email = register();
    Result<LoginResponse> validated = new Result<>();
    repository.loginWithEmail(mailToken(email), validated);
    validated.get();
    Result<LoginResponse> login = new Result<>();
    repository.loginWithUsername(email, PASS, login);
    LoginResponse response = login.get();
    // LoginApiDataSource.saveSession
    repository.setUserPhone(response.getToken());
    repository.setUserEmail(response.getRefreshToken());
    repository.setAutoUpdate(true);
    repository.setUnreadCount(response.getUserId());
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
    assertEquals(prefs.getUserId(), profile.get().getId());
  }

  @Test
  public void logoutEndsTheSessionOnTheServerAndInThePreferences() throws Exception {
    loggedIn();
    Result<com.ralvoria.salam.framework.api.entity.MessageResponse> logout = new Result<>();
    repository.fetchMessages(logout);
    logout.get();
    assertFalse(prefs.isLoggedIn());
    assertTrue(prefs.getToken().isEmpty());
    assertEquals(0, prefs.getUserId());

    Result<Profile> profile = new Result<>();
    repository.fetchCurrentProfile(profile);
    assertEquals(401, ((HttpException) profile.error).code());
  }

  @Test
  public void aCallWithoutAnAccessTokenIsAuthorisedAgainThroughTheRefreshToken() throws Exception {
    String email = loggedIn();
    prefs.setToken("");

    assertEquals(email, api.getProfile().blockingFirst().getEmail());
    assertFalse(prefs.getToken().isEmpty());
  }

  @Test
  public void failedLoginsHandOnTheServersSparkCode() throws Exception {
    String email = register();
    Result<LoginResponse> unvalidated = new Result<>();
    repository.loginWithUsername(email, PASS, unvalidated);
    assertEquals(Integer.valueOf(1002), unvalidated.code);

    repository.loginWithEmail(mailToken(email), new Result<>());
    Result<LoginResponse> wrongPassword = new Result<>();
    repository.loginWithUsername(email, "not-the-password", wrongPassword);
    assertEquals(Integer.valueOf(1001), wrongPassword.code);
    assertTrue(wrongPassword.error instanceof HttpException);
    assertTrue("the repository reports errors to its message callback", shown.contains(wrongPassword.error));

    Result<LoginResponse> unknown = new Result<>();
    repository.loginWithUsername("nobody@example.org", PASS, unknown);
    assertEquals(Integer.valueOf(1004), unknown.code);
  }

  @Test
  public void anExpiredAccessTokenIsRefreshedOnceAndTheCallSucceeds() throws Exception {
    SalamServer.tokenLifetimeMillis = 1L;
    String email = loggedIn();
    String token = prefs.getToken();
    String refresh = prefs.getRefreshToken();
    SalamServer.tokenLifetimeMillis = 900_000L;
    Thread.sleep(5);

    assertEquals(email, api.getProfile().blockingFirst().getEmail());
    assertNotEquals(token, prefs.getToken());
    assertNotEquals(refresh, prefs.getRefreshToken());
  }

  @Test
  public void anExpiredTokenWithAnUnusableRefreshTokenFailsWithTheExpiryCode() throws Exception {
    SalamServer.tokenLifetimeMillis = 1L;
    loggedIn();
    Thread.sleep(5);
    prefs.setRefreshToken("revoked");

    Result<Profile> profile = new Result<>();
    repository.fetchCurrentProfile(profile);
    assertTrue(profile.error instanceof HttpException);
    assertEquals(403, ((HttpException) profile.error).code());
    assertEquals(Integer.valueOf(1006), profile.code);
  }

  // ------------------------------------------------------------------ profile, social dua

  @Test
  public void anEditedProfileIsWhatTheNextGetReturns() throws Exception {
    loggedIn();
    // updateProfile's arguments go out as firstName, lastName, userName, dob, location, gender.
    Result<Profile> edited = new Result<>();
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
    // fetchSocialDuaDetail's arguments go out as type, image, listName, text.
    Result<SocialDua> created = new Result<>();
    repository.fetchSocialDuaDetail(1, "", "Family", "Remember us in Mecca", created);
    SocialDua dua = created.get();
    assertEquals("Family", dua.getListName());
    assertEquals("Remember us in Mecca", dua.getText());

    Result<SocialDuaListResponse> listed = new Result<>();
    repository.fetchSocialDuas(listed);
    assertEquals(1, listed.get().getSocialDuaList().size());
    assertEquals(dua.getId(), listed.get().getSocialDuaList().get(0).getId());

    Result<retrofit2.Response<Void>> deleted = new Result<>();
    repository.dismissPillar(dua.getId(), deleted);
    assertTrue(deleted.get().isSuccessful());
    Result<SocialDuaListResponse> after = new Result<>();
    repository.fetchSocialDuas(after);
    assertTrue(after.get().getSocialDuaList().isEmpty());
  }

  // ------------------------------------------------------------------ events, prayer times, sync, version

  /**
   * Events come in the language the interceptor sends and replace the stored ones in Room; the
   * database is the program's, so the repository runs its work off the main thread here.
   */
  @Test
  public void eventsInTheChosenLanguageReplaceTheStoredOnes() {
    LocalDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), LocalDatabase.class, "salam.db").build();
    try {
      AppRepository repository = new AppRepository(prefs, content, api, api, api, null, db, messages,
          new RequestExecutor(Schedulers::io, Schedulers::trampoline), holder);
      prefs.setLanguage("fr");
      for (int i = 0; i < 2; i++) {
        Result<List<Event>> events = new Result<>();
        repository.fetchEvents(events);
        assertFalse(events.get().isEmpty());
      }
      List<Event> french = db.getRingtoneDao().getByLanguage("fr").subscribeOn(Schedulers.io()).blockingGet();
      assertFalse(french.isEmpty());
      assertEquals(french.size(), db.getRingtoneDao().getByLanguage("en").subscribeOn(Schedulers.io()).blockingGet().size());
    } finally {
      db.close();
    }
  }

  @Test
  public void prayerTimesForALocationFollowItsCountrysMethod() {
    // fetchRemotePrayers' last two arguments go out as city, then country.
    Result<RemotePrayerResponse> times = new Result<>();
    repository.fetchRemotePrayers(21.4225, 39.8262, "Makkah", "SA", times);
    assertEquals("Makkah", times.get().getCityName());
    assertEquals(Boolean.TRUE, times.get().isVerified());
    assertEquals(6, times.get().getPrayers().size());
    assertEquals(Integer.valueOf(1), times.get().getPrayers().get(0).getType());

    Result<RemotePrayerResponse> nowhere = new Result<>();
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
    assertTrue(saved.get(0), saved.get(0).startsWith("INSERT OR REPLACE"));
    assertEquals(first.get().getTime(), prefs.getLastDbSyncTimestamp());

    saved.clear();
    Result<SyncResponse> second = new Result<>();
    repository.syncWithServer(second);
    assertEquals("nothing changed since the stored time", "", String.join("", saved));
  }

  @Test
  public void theMinimumAppVersionComesFromTheServer() {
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
}
