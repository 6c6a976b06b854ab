/*
 * Builds the app's Dagger component per test from the Robolectric application and checks what its
 * repositories return: rows from the bundled content, Quran and country databases, Room writes and
 * reads, preferences read back under their keys, and a content sync from a local SalamServer.
 * Callbacks and Rx streams are turned into blocking waits by the await, first and idleUntil
 * helpers, which run the main looper in a loop until a latch opens, because the answers are
 * delivered on the main thread. The sync test starts the server, sets the API URL property and
 * rebuilds the component before posting a change and syncing.
 */
package com.ralvoria.salam.presentation.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.network.rx.BaseObserver;
import app.repository.DataRepository;
import app.repository.QuranRepository;

import com.ralvoria.salam.framework.api.entity.SyncResponse;
import com.ralvoria.salam.framework.data.Location;
import com.ralvoria.salam.framework.data.TimelineItem;
import com.ralvoria.salam.framework.data.local.Bookmark;
import com.ralvoria.salam.framework.data.local.MyDua;
import com.ralvoria.salam.framework.data.local.UserLocation;
import com.ralvoria.salam.framework.persistance.database.GeoNamesDatabase;
import com.ralvoria.salam.framework.persistance.database.query.EmptyCallback;
import com.ralvoria.salam.presentation.core.injection.AppComponent;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import salam.server.SalamServer;

/**
 * The data layer as the app's component gives it: the repositories over the bundled databases
 * (SalamV4, the Quran database, geonames), Room and the preferences, and the content sync from the
 * stand-in server into SalamV4. Room runs off the main thread and answers on it, so the tests run
 * the main looper while they wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataLayerTest {

  /**
   * Set anew in setUp for each test; the sync test calls setUp again to get a component built
   * after the API URL is set.
   */
  private Application app;
  private SalamComponentImpl component;
  private DataRepository data;

  @Before
  public void setUp() {
    app = RuntimeEnvironment.getApplication();
    // The application has to be given to the builder before build().
    AppComponent.Builder builder = SalamComponentImpl.builder();
    builder.application(app);
    // Kept as SalamComponentImpl, the type whose getters the tests call.
    component = (SalamComponentImpl) builder.build();
    data = component.getDataRepository();
  }

  @Test
  public void timelineGuidesAndMapComeFromSalamV4() {
    List<TimelineItem> umrah = data.getTimelineItems(false);
    assertEquals("Before Umrah", umrah.get(0).getTitle());
    assertEquals("Umrah checklist", umrah.get(1).getTitle());
    // The sorted list begins with a different row from the unsorted one, whose first two rows are
    // checked above.
    assertEquals("Before Hajj", data.getTimelineItemsSorted(false).get(0).getTitle());
    assertEquals("Preparing for Ihram", data.getTimelineSubsectionsByIndex(1).get(0).getTitle());
    assertFalse(data.getInfoList(10).getListItems().isEmpty());
    assertFalse(data.getDuaById(1).getArabic().isEmpty());
    assertEquals("ar", data.getLanguages().get(0).getLanguage());
    assertEquals("en", data.getLanguages().get(1).getLanguage());

    assertEquals("King Abdulaziz International Airport", data.getLocations().get(0).getName());
    // The same row, fetched by id and by key with the value 14, must have the same name.
    Location airport = data.getLocationById(14);
    assertEquals(airport.getName(), data.getLocationByKey(14).getName());
    assertEquals("Makkah", data.getLocationAreaById(1).getLabel());
    // The category id comes from the airport row itself, so this checks the link between the two
    // tables.
    assertEquals("Airports", data.getLocationCategoryById(airport.getCategory()).getLabel());
  }

  @Test
  public void quranAndCountriesComeFromTheirBundledDatabases() {
    QuranRepository quran = component.getQuranRepository();
    assertEquals("Al-Fatihah", quran.getSurahs().get(0).getName());
    // The first page of the Quran database holds seven ayahs.
    assertEquals(7, quran.getAyahsOnPage(quran.getPages().get(0)).size());
    assertFalse(quran.getRubaItems().isEmpty());
    assertFalse(quran.getSurasOnPage(1, "ar").isEmpty());

    // Built directly rather than taken from the component, with the component's message callback.
    GeoNamesDatabase countries = new GeoNamesDatabase(app, component.getMessageCallback());
    assertTrue(countries.getCountries().size() > 100);
    // The lookup is given the code in lower case.
    assertEquals("Saudi Arabia", countries.findCountry("sa").getCountry());
  }

  @Test
  public void myDuasAndBookmarksAreKeptInRoom() throws Exception {
    MyDua dua = new MyDua("For my parents", "", "text", 1000L, 1000L);
    // Each write is awaited before the next, so the reads below see every earlier change.
    await(done -> data.saveMyDua(dua, done));
    dua.setMyDuaText("For my parents and children");
    await(done -> data.saveMyDuaWithMedia(dua, done));
    // After saving again with new text, the first row loaded carries the new text.
    assertEquals("For my parents and children", first(data::loadDuas).get(0).getMyDuaText());
    await(done -> data.deleteMyDua(dua, done));
    // Once the dua is deleted, the list is empty, so it was the only dua saved.
    assertTrue(first(data::loadDuas).isEmpty());

    await(done -> data.saveBookmark(new Bookmark(false, 1, "Juz 1", 1, "Al-Fatihah", 1), done));
    // The bookmark stream's first value is a one-element list holding 1.
    assertEquals(List.of(1), first(data::observeBookmarks));
  }

  /**
   * Each preference a screen sets is read back by the screen or service that needs it, and values
   * that share no meaning share no key: the device id, the refresh token and the timeline country.
   */
  @Test
  public void settingsAreReadBackUnderTheirOwnKeys() throws Exception {
    data.setUniqueId("device-1");
    data.setRefreshToken("refresh-1");
    data.saveCountryCode("SA");
    assertEquals("device-1", data.getUniqueId());
    // The country code saved here is read back by the timeline's getter.
    assertEquals("SA", data.getTimelineCountryCode());

    data.setRemoteCalculationMethod("Umm al-Qura");
    data.setCalculationMethodVerified(true);
    data.setRemotePrayersDateSync("2026-12-17");
    assertEquals("Umm al-Qura", data.getRemoteCalculationMethod());
    assertTrue(data.isCalculationMethodVerified());
    assertEquals("2026-12-17", data.getRemotePrayersDateSync());
    // Clearing prayers resets the verified flag set just above.
    await(done -> data.clearPrayers(done));
    assertFalse(data.isCalculationMethodVerified());

    data.setManualLocationEnabled(true);
    assertTrue(data.isManualLocationEnabled());
    data.setLoggedIn(true);
    assertTrue(data.isUserLoggedIn());
    // Until it is set, the flag reads true.
    assertTrue("default duas not saved yet", data.isShouldSavePredefinedDua());
    data.setShouldSavePredefinedDua(false);
    assertFalse(data.isShouldSavePredefinedDua());
    // Setting logged-in is seen by both isUserLoggedIn and isLoggedIn.
    assertTrue(data.isLoggedIn());

    UserLocation mecca = new UserLocation(39.8262, 21.4225, "Mecca", "SA", "Saudi Arabia", "Asia/Riyadh", true);
    await(done -> data.saveLocation(mecca, done));
    AtomicReference<UserLocation> active = new AtomicReference<>();
    CountDownLatch read = new CountDownLatch(1);
    // Both outcomes open the latch; on error, active stays empty and the city check fails.
    data.getCurrentLocation(new DisposableSingleObserver<UserLocation>() {
      @Override public void onSuccess(UserLocation l) { active.set(l); read.countDown(); }
      @Override public void onError(Throwable e) { read.countDown(); }
    });
    idleUntil(read);
    assertEquals("Mecca", active.get().getCityName());
  }

  /** The sync writes the server's changed rows into SalamV4, where the timeline reads them. */
  @Test
  public void theContentSyncAppliesTheServersRowsToSalamV4() throws Exception {
    // Port 0 lets the server take any free port, which start returns.
    int port = SalamServer.start(0);
    // Set before the component is rebuilt so its API client points at this server, and cleared in
    // the finally block for later tests.
    System.setProperty("salam.api.url", "http://127.0.0.1:" + port);
    try {
      setUp();
      HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/admin/content/phase").openConnection();
      post.setDoOutput(true);
      post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = post.getOutputStream()) {
        // Form-encoded: id=1 and the name "Before Umrah (updated)", with + for each space and %28
        // and %29 for the brackets.
        out.write("id=1&name=Before+Umrah+%28updated%29".getBytes(StandardCharsets.UTF_8));
      }
      assertEquals(200, post.getResponseCode());

      CountDownLatch synced = new CountDownLatch(1);
      AtomicReference<Throwable> error = new AtomicReference<>();
      // The sync's first answer or its error opens the latch; an error is kept so the assertion
      // below can report it.
      data.syncWithServer(new BaseObserver<SyncResponse>() {
        @Override public void onNext(SyncResponse r) { synced.countDown(); }
        @Override public void onError(Throwable e) { error.set(e); synced.countDown(); }
      });
      idleUntil(synced);
      assertNull(error.get());
      // The new name is read back both from the phase row and as the first timeline title, so the
      // timeline reads the synced table.
      assertEquals("Before Umrah (updated)", data.getPhase(1).getName());
      assertEquals("Before Umrah (updated)", data.getTimelineItems(true).get(0).getTitle());
    } finally {
      System.clearProperty("salam.api.url");
    }
  }

  // ------------------------------------------------------------------ helpers

  private interface Write { void run(EmptyCallback done); }

  private interface Subscribe<T> { void run(DisposableSubscriber<T> subscriber); }

  /**
   * Turns a callback write into a blocking call: either outcome opens the latch, and a captured
   * error fails the assertion that follows.
   */
  private static void await(Write write) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<Throwable> error = new AtomicReference<>();
    write.run(new EmptyCallback() {
      @Override public void onComplete() { done.countDown(); }
      @Override public void onError(Throwable e) { error.set(e); done.countDown(); }
    });
    idleUntil(done);
    assertNull(error.get());
  }

  /** The first value a Room stream delivers. */
  private static <T> T first(Subscribe<T> subscribe) throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    AtomicReference<T> value = new AtomicReference<>();
    DisposableSubscriber<T> subscriber = new DisposableSubscriber<T>() {
      @Override public void onNext(T t) { value.set(t); done.countDown(); }
      @Override public void onError(Throwable e) { done.countDown(); }
      @Override public void onComplete() { }
    };
    subscribe.run(subscriber);
    idleUntil(done);
    // Disposed after the first value, so later emissions from the stream are not delivered.
    subscriber.dispose();
    return value.get();
  }

  /**
   * Runs the main looper and then waits up to 10 ms, for at most 1000 rounds: 1000 × 10 ms gives
   * the 10 s in the failure message.
   */
  private static void idleUntil(CountDownLatch latch) throws InterruptedException {
    for (int i = 0; i < 1000 && latch.getCount() > 0; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      latch.await(10, TimeUnit.MILLISECONDS);
    }
    assertEquals("no answer within 10 s", 0, latch.getCount());
  }
}
