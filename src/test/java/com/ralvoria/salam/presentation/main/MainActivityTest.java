/*
 * Drives MainActivity under Robolectric against one HTTP server shared by the whole class,
 * covering tab and drawer navigation, login state in the drawer header, deep links,
 * push-notification taps and the map screens reached from home. Most tests first set up server
 * state with form POSTs and JSON GETs sent over OkHttp, whose replies Gson parses into maps and
 * lists, and then start the activity through controller. Robolectric records the screens Main
 * starts instead of running them: assertStarted takes the next recorded intent, and some tests
 * build that activity themselves from it. Work that finishes off the main thread is waited for
 * with await, which polls a condition while draining the main looper.
 */
package com.ralvoria.salam.presentation.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.preferences.SharedPrefsStore;
import app.repository.NotificationHandler.NotificationType;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.ralvoria.salam.R;
import com.ralvoria.salam.framework.api.entity.Topic;
import com.ralvoria.salam.presentation.constants.AppConstants;
import com.ralvoria.salam.presentation.dua.DuaFragment;
import com.ralvoria.salam.presentation.live.LiveStreamingActivity;
import com.ralvoria.salam.presentation.login.LoginActivity;
import com.ralvoria.salam.presentation.manasik.ManasikFragment;
import com.ralvoria.salam.presentation.map.MapActivity;
import com.ralvoria.salam.presentation.map.MapLocationAdapter;
import com.ralvoria.salam.presentation.map.details.LocationDetailsActivity;
import com.ralvoria.salam.presentation.notifications.action.NotificationActionActivity;
import com.ralvoria.salam.presentation.notifications.notificationList.NotificationListActivity;
import com.ralvoria.salam.presentation.profile.EditProfileActivity;
import com.ralvoria.salam.presentation.quran.QuranFragment;
import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.time.TimeFragment;
import com.ralvoria.salam.presentation.time.events.EventsFragment;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.topics.common.news_activity.NewsWebViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.parceler.Parcels;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import salam.server.StandInServer;

/**
 * The home screen as the program starts it (SalamApplication's component, real databases and
 * preferences, the stand-in server): tabs, drawer, buttons, deep links and push taps.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  /**
   * A single server instance serves every test of the class, and each HTTP helper builds its URL
   * from the server's port().
   */
  @ClassRule public static final StandInServer server = new StandInServer();

  @Test
  public void bottomBarSwitchesThePagesAndTheDrawerOpensItsScreens() {
    // An empty Intent carries no deep link and no push extras.
    MainActivity main = start(new Intent());
    ViewPager pager = main.findViewById(R.id.mainPager);
    BottomNavigationView bar = main.findViewById(R.id.bottomNavigation);
    // Bar items and page classes are paired by index, and index i must also be the pager position
    // of that tab.
    int[] items = {R.id.item_manasik, R.id.item_dua, R.id.item_quran, R.id.item_time};
    Class<?>[] pages = {ManasikFragment.class, DuaFragment.class, QuranFragment.class, TimeFragment.class};
    // The loop runs from the last tab down to the first, so Manasik, at index 0, is the tab left
    // selected. The looper is idled before each read so the pager change has run.
    for (int i = items.length - 1; i >= 0; i--) {
      bar.setSelectedItemId(items[i]);
      shadowOf(getMainLooper()).idle();
      assertEquals(i, pager.getCurrentItem());
      // page() looks up the fragment by the pager adapter's tag, so this checks which fragment
      // sits at each slot and not only the position.
      assertEquals(pages[i], page(main, i).getClass());
    }
    // The tabs not selected (Manasik is, last) show their labels too.
    for (int item : new int[] {R.id.item_dua, R.id.item_quran, R.id.item_time}) {
      // The small label view id comes from the Material library's bottom bar item layout.
      TextView label = bar.findViewById(item).findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
      assertEquals(View.VISIBLE, label.getVisibility());
    }

    NavigationView drawer = main.findViewById(R.id.navigation);
    // The drawer's pills count the Quran favorites and My Dua entries in the local database.
    assertEquals("0", ((TextView) drawer.getMenu().findItem(R.id.quran_favorites_button).getActionView()).getText().toString());
    assertEquals("0", ((TextView) drawer.getMenu().findItem(R.id.my_dua_button).getActionView()).getText().toString());
    // Their white count stands out from the pill.
    TextView pill = (TextView) drawer.getMenu().findItem(R.id.my_dua_button).getActionView();
    // The background is unwrapped as an InsetDrawable around a GradientDrawable, and either cast
    // fails if the pill's drawable changes shape.
    int fill = ((android.graphics.drawable.GradientDrawable) ((android.graphics.drawable.InsetDrawable) pill.getBackground())
        .getDrawable()).getColor().getDefaultColor();
    // A ratio of 4.5 is the WCAG AA minimum for normal text. calculateContrast needs an opaque
    // background, so a fill with alpha would make it throw instead of failing the assert.
    assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(pill.getCurrentTextColor(), fill) >= 4.5);
    // performIdentifierAction with flag 0 runs the item's handler the way a tap would.
    drawer.getMenu().performIdentifierAction(R.id.drawer_settings_button, 0);
    assertStarted(main, SettingsActivity.class);
    drawer.getMenu().performIdentifierAction(R.id.drawer_live_button, 0);
    // The live screen is built from the intent Main recorded, because Robolectric does not launch
    // started activities by itself.
    LiveStreamingActivity live = Robolectric.buildActivity(LiveStreamingActivity.class,
        assertStarted(main, LiveStreamingActivity.class)).setup().get();
    assertEquals(AppConstants.liveUrl, shadowOf((WebView) live.findViewById(R.id.webViewLive)).getLastLoadedUrl());
    drawer.getMenu().performIdentifierAction(R.id.my_dua_button, 0);
    // My Dua switches Main's pager to page 1 (Dua) and starts no activity.
    assertEquals(1, pager.getCurrentItem());
    drawer.getMenu().performIdentifierAction(R.id.quran_favorites_button, 0);
    shadowOf(getMainLooper()).idle();
    assertEquals(2, pager.getCurrentItem());
    // The favorites item also moves the Quran fragment's inner pager, to page 3; the reading plan
    // item then moves it to page 2.
    ViewPager quranPages = page(main, 2).requireView().findViewById(R.id.quranPager);
    assertEquals(3, quranPages.getCurrentItem());
    drawer.getMenu().performIdentifierAction(R.id.quran_reading_plan_button, 0);
    assertEquals(2, quranPages.getCurrentItem());

    // Logged out, the header's name row is the login prompt.
    assertEquals(main.getString(R.string.login), ((TextView) main.findViewById(R.id.name)).getText().toString());
    // While logged out, a tap on the name row starts LoginActivity.
    main.findViewById(R.id.name).performClick();
    assertStarted(main, LoginActivity.class);
    main.findViewById(R.id.mapButton).performClick();
    assertStarted(main, MapActivity.class);
    main.findViewById(R.id.liveButton).performClick();
    assertStarted(main, LiveStreamingActivity.class);
  }

  @Test
  public void verificationLinkLogsInShowsTheUnreadBadgeAndTheHeaderOpensTheProfile() throws Exception {
    String email = "home@example.org";
    // Registering queues a verification mail in the outbox. The reply's userId is parsed by Gson
    // as a Double, which is why it is read through Number.intValue().
    Map<?, ?> user = post("/register/custom", "email", email, "pass", "secret-1", "firstName", "Amina",
        "lastName", "Khan");
    // A single notification for this user is what the badge later shows as "1".
    post("/admin/notify", "title", "Hello", "body", "Welcome", "type", "0",
        "userId", String.valueOf(((Number) user.get("userId")).intValue()));
    // The first outbox entry for the address holds the verification link, which Main receives as a
    // deep link.
    String link = (String) ((Map<?, ?>) ((List<?>) get("/outbox?email=" + email)).get(0)).get("link");

    // The controller is kept so that a second intent can later be delivered to this same activity.
    ActivityController<MainActivity> controller = controller(new Intent().setData(Uri.parse(link)));
    MainActivity main = controller.get();
    TextView badge = main.findViewById(R.id.notificationCount);
    TextView headerEmail = main.findViewById(R.id.email);
    // Both the badge and the header email depend on server replies, so the wait covers both.
    await(() -> badge.getVisibility() == View.VISIBLE && email.equals(headerEmail.getText().toString()));
    assertEquals("1", badge.getText().toString());
    assertEquals(View.VISIBLE, main.findViewById(R.id.notificationsButtonContainer).getVisibility());

    main.findViewById(R.id.name).performClick();
    assertStarted(main, EditProfileActivity.class);
    main.findViewById(R.id.notificationsButton).performClick();
    assertStarted(main, NotificationListActivity.class);

    // A push tap while Main is open (onNewIntent) marks the notification opened and lowers the badge.
    Map<?, ?> inbox = (Map<?, ?>) call(new Request.Builder().url("http://127.0.0.1:" + server.port() + "/user/notifications")
        .header("X-AUTH-TOKEN", new SharedPrefsStore(main, null).getToken()).build());
    // The notification id is read from the user's inbox, fetched with the token Main saved in
    // SharedPrefsStore after the link logged the user in.
    int id = ((Number) ((Map<?, ?>) ((List<?>) inbox.get("notifications")).get(0)).get("id")).intValue();
    // newIntent goes through onNewIntent. The real id replaces the 7 that push() puts in, so the
    // server marks this notification opened and the unread count drops to zero.
    controller.newIntent(push(NotificationType.GENERAL, null).putExtra("notification_id", id));
    await(() -> badge.getVisibility() == View.GONE);
  }

  @Test
  public void loggingOutInTheProfileClearsTheHeaderAndShowsLogIn() throws Exception {
    String email = "leaving@example.org";
    post("/register/custom", "email", email, "pass", "secret-1", "firstName", "Amina", "lastName", "Khan");
    String link = (String) ((Map<?, ?>) ((List<?>) get("/outbox?email=" + email)).get(0)).get("link");
    // Opening the verification link logs this user in before the header is checked.
    MainActivity main = start(new Intent().setData(Uri.parse(link)));
    TextView name = main.findViewById(R.id.name), headerEmail = main.findViewById(R.id.email);
    await(() -> email.equals(headerEmail.getText().toString()));

    // While logged in, the name row opens the profile for a result.
    name.performClick();
    // peek leaves the intent in the queue; only its intent and request are needed here.
    ShadowActivity.IntentForResult edit = shadowOf(main).peekNextStartedActivityForResult();
    EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, edit.intent).setup().get();
    profile.findViewById(R.id.logoutButton).performClick();
    shadowOf(getMainLooper()).idle();
    // The logout button shows a confirmation dialog under the tag "ConfirmLogout"; the looper was
    // idled above so the dialog exists.
    DialogFragment confirm = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("ConfirmLogout");
    confirm.requireView().findViewById(R.id.yesButton).performClick();
    // The profile finishes only after the logout has been handled, which can happen off the main
    // thread.
    await(profile::isFinishing);
    // The profile's result code is handed back to Main as onActivityResult would receive it, and
    // that is what makes Main refresh its header.
    shadowOf(main).receiveResult(edit.intent, shadowOf(profile).getResultCode(), null);
    await(() -> main.getString(R.string.login).equals(name.getText().toString()));
    // After logout the header email becomes an empty string, not a placeholder.
    assertEquals("", headerEmail.getText().toString());
    assertEquals(View.GONE, main.findViewById(R.id.notificationsButtonContainer).getVisibility());
  }

  @Test
  public void loggingInFromTheDrawerShowsTheUnreadBadge() throws Exception {
    // This account has no last name.
    Map<?, ?> user = post("/register/custom", "email", "drawer@example.org", "pass", "secret-1", "firstName", "Amina");
    // The email is validated directly with the outbox token instead of a deep link, so Main starts
    // logged out and login goes through the drawer.
    post("/validateEmail", "token", (String) ((Map<?, ?>) ((List<?>) get("/outbox?email=drawer@example.org")).get(0)).get("token"));
    post("/admin/notify", "title", "Hello", "body", "Welcome", "type", "0",
        "userId", String.valueOf(((Number) user.get("userId")).intValue()));
    MainActivity main = start(new Intent());
    main.findViewById(R.id.name).performClick();
    ShadowActivity.IntentForResult open = shadowOf(main).peekNextStartedActivityForResult();
    // The init content provider is registered before LoginActivity is built.
    Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
    LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open.intent).setup().get();
    ((android.widget.EditText) login.findViewById(R.id.emailBox)).setText("drawer@example.org");
    ((android.widget.EditText) login.findViewById(R.id.passwordBox)).setText("secret-1");
    login.findViewById(R.id.loginButton).performClick();
    await(login::isFinishing);
    // Main only learns of the login through this forwarded result, and it then fetches the unread
    // count.
    shadowOf(main).receiveResult(open.intent, shadowOf(login).getResultCode(), null);
    TextView badge = main.findViewById(R.id.notificationCount);
    await(() -> badge.getVisibility() == View.VISIBLE);
    assertEquals("1", badge.getText().toString());
  }

  @Test
  public void aVerificationLinkWithAnUnknownTokenShowsTheServiceErrorAndLeavesTheUserLoggedOut() throws Exception {
    // The token is unknown to the server, so verification fails.
    MainActivity main = start(new Intent().setData(Uri.parse("https://www.portal.example/verifiesAccount/no-such-token")));
    String error = main.getString(R.string.default_service_error);
    // The error text is searched for anywhere in the window's view tree, wherever it is shown.
    await(() -> shows(main.getWindow().getDecorView(), error));
    // The user is still logged out, so the name row again leads to login.
    main.findViewById(R.id.name).performClick();
    assertStarted(main, LoginActivity.class);
  }

  @Test
  public void topicAndQuranLinksOpenTheirScreens() throws Exception {
    // The custom-scheme link embeds an https URL in its path. The Topic passed on keeps id "42"
    // and the https form of the link.
    MainActivity main = start(new Intent().setData(Uri.parse("wesalamapp://https/www.portal.example/topic/42")));
    Intent topic = assertStarted(main, NewsWebViewActivity.class);
    Topic opened = Parcels.unwrap(topic.getParcelableExtra("TOPIC"));
    assertEquals("42", opened.getId());
    assertEquals("https://www.portal.example/topic/42", opened.getLink());

    // DeepLinkCallback is called directly with a JSON object holding "url" and a null second
    // argument, the way a finished link lookup would report.
    new DeepLinkCallback(main).onInitFinished(
        new JSONObject().put("url", "https://www.sharing-site.example/en/quran#5"), null);
    assertStarted(main, QuranReaderActivity.class);
  }

  @Test
  public void pushTapsAreRoutedByType() {
    // The type of the third column chooses the check: an Integer is a Main pager page with nothing
    // started, a String is the data of an ACTION_VIEW intent, and a Class is the started
    // component.
    Object[][] taps = {
        // type, url, expected screen or Main pager page
        {NotificationType.EVENT, null, NotificationActionActivity.class},
        {NotificationType.TOPICS, null, NotificationActionActivity.class},
        {NotificationType.PROFILE, null, EditProfileActivity.class},
        {NotificationType.QURAN, null, QuranScreenActivity.class},
        {NotificationType.SOCIAL_DUA, null, SocialDuaDetailsActivity.class},
        {NotificationType.UPDATE_APP, null, "market://details?id=com.ralvoria.salam"},
        {NotificationType.GENERAL, "https://www.portal.example/news", "https://www.portal.example/news"},
        {NotificationType.MY_DUA, null, 1},
        {NotificationType.OPEN_SOCIAL_DUA_SCREEN, null, 1},
    };
    for (Object[] tap : taps) {
      // Each row starts a new Main from push extras alone.
      MainActivity main = start(push((NotificationType) tap[0], (String) tap[1]));
      Intent next = shadowOf(main).getNextStartedActivity();
      if (tap[2] instanceof Integer) {
        // Each message is the type name, so a failure names the row.
        assertNull(tap[0].toString(), next);
        assertEquals(tap[0].toString(), tap[2], ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
      } else if (tap[2] instanceof String) {
        assertEquals(tap[0].toString(), Intent.ACTION_VIEW, next.getAction());
        assertEquals(tap[0].toString(), tap[2], next.getDataString());
      } else {
        assertEquals(tap[0].toString(), ((Class<?>) tap[2]).getName(), next.getComponent().getClassName());
      }
    }
  }

  /**
   * A MY_DUA push selects the Dua tab by HomeTab.DUA's ordinal and the My Dua list by
   * DuaListType.MYDUA's ordinal, the second inside the Dua fragment's own pager.
   */
  @Test
  public void aMyDuaPushOpensTheMyDuaPageOfTheDuaTab() {
    MainActivity main = start(push(NotificationType.MY_DUA, null));
    assertEquals(AppConstants.HomeTab.DUA.ordinal(), ((ViewPager) main.findViewById(R.id.mainPager)).getCurrentItem());
    assertEquals(AppConstants.DuaListType.MYDUA.ordinal(), ((ViewPager) main.findViewById(R.id.duaPager)).getCurrentItem());
  }

  @Test
  public void anEmptyPushUrlIsRoutedByTheTypeInstead() {
    // An empty URL string is handled like null and does not open a browser.
    MainActivity main = start(push(NotificationType.PROFILE, ""));
    assertStarted(main, EditProfileActivity.class);
  }

  @Test
  public void theNotificationActionScreenShowsEventsOrTheDuaTab() {
    MainActivity main = start(push(NotificationType.EVENT, null));
    Intent events = assertStarted(main, NotificationActionActivity.class);
    NotificationActionActivity action = Robolectric.buildActivity(NotificationActionActivity.class, events).setup().get();
    // An EVENT action screen hosts EventsFragment under the tag "Events"; the social dua type
    // hosts DuaFragment under "Dua".
    assertTrue(action.getSupportFragmentManager().findFragmentByTag("Events") instanceof EventsFragment);

    action = Robolectric.buildActivity(NotificationActionActivity.class,
        NotificationActionActivity.createIntent(main, NotificationType.OPEN_SOCIAL_DUA_SCREEN)).setup().get();
    assertTrue(action.getSupportFragmentManager().findFragmentByTag("Dua") instanceof DuaFragment);
  }

  @Test
  public void theMapListsTheSelectedAreasPlacesAndTheTitlePicksAnotherArea() throws Exception {
    MapActivity map = openMap();
    TextView title = map.findViewById(R.id.toolbarTitle);
    RecyclerView places = map.findViewById(R.id.locationsList);
    // names() sorts, so the expected lists are alphabetical and not in adapter order.
    assertEquals("Makkah", title.getText().toString());
    assertEquals(Arrays.asList("Ajyad Emergency Hospital", "Al-Masjid al-Haram", "Jabal Thawr",
        "Jabal al-Nour (Cave of Hira)"), names(places));

    // The title opens the area picker dialog, tagged "LocationAreas", once the looper has been
    // idled.
    title.performClick();
    shadowOf(getMainLooper()).idle();
    DialogFragment areas = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("LocationAreas");
    ((RecyclerView) areas.requireDialog().findViewById(R.id.locationAreasList)).getChildAt(1).performClick();
    // The second row is picked first, and closing the dialog applies the choice.
    areas.requireDialog().findViewById(R.id.close).performClick();
    // The new area's places come from the server, so the wait lasts until one of them is listed.
    await(() -> names(places).contains("Masjid Quba"));
    assertEquals("Madinah", title.getText().toString());
    assertEquals(Arrays.asList("Al-Masjid an-Nabawi", "Masjid Quba", "Masjid al-Qiblatayn", "Mount Uhud"), names(places));
    // The map opens on the picked area again.
    assertEquals("Madinah", ((TextView) openMap().findViewById(R.id.toolbarTitle)).getText().toString());
  }

  @Test
  public void inArabicTheChosenCategoryStillFiltersThePlacesOfAnotherArea() throws Exception {
    // The first language row (Arabic) is picked in Settings, and activities built later in this
    // test use that language.
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    settings.findViewById(R.id.settingsLanguageButton).performClick();
    shadowOf(getMainLooper()).idle();
    ((RecyclerView) settings.findViewById(R.id.languageList)).getChildAt(0).performClick(); // Arabic
    MapActivity map = openMap();
    RecyclerView places = map.findViewById(R.id.locationsList);
    RecyclerView categories = map.findViewById(R.id.categoriesList);
    // Category row 1 is taken through its view holder; the comment names it Mosques.
    categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootLayout).performClick(); // Mosques
    await(() -> names(places).equals(Arrays.asList("Al-Masjid al-Haram")));

    map.findViewById(R.id.toolbarTitle).performClick();
    shadowOf(getMainLooper()).idle();
    DialogFragment areas = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("LocationAreas");
    ((RecyclerView) areas.requireDialog().findViewById(R.id.locationAreasList)).getChildAt(1).performClick();
    areas.requireDialog().findViewById(R.id.close).performClick();
    await(() -> names(places).contains("Masjid Quba"));
    // Mount Uhud is missing because the category filter still applies after the area changes.
    assertEquals(Arrays.asList("Al-Masjid an-Nabawi", "Masjid Quba", "Masjid al-Qiblatayn"), names(places));
  }

  @Test
  public void aPlacesDetailsOfferDirectionsItsPhoneAndItsWebsite() throws Exception {
    MapActivity map = openMap();
    RecyclerView places = map.findViewById(R.id.locationsList);
    // This is a linear search for the hospital's adapter index, which runs past the end and throws
    // if the name is missing.
    int hospital = 0;
    while (!"Ajyad Emergency Hospital".equals(((MapLocationAdapter) places.getAdapter()).getLocations().get(hospital).getName())) hospital++;
    // The row is scrolled into view first because findViewHolderForAdapterPosition returns null
    // for rows that are not laid out.
    places.scrollToPosition(hospital);
    shadowOf(getMainLooper()).idle();
    places.findViewHolderForAdapterPosition(hospital).itemView.findViewById(R.id.locationCard).performClick();
    LocationDetailsActivity details = Robolectric.buildActivity(LocationDetailsActivity.class,
        assertStarted(map, LocationDetailsActivity.class)).setup().get();
    TextView phone = details.findViewById(R.id.phoneNumber);
    // The phone number arrives with the place details from the server.
    await(() -> "+966125550100".equals(phone.getText().toString()));
    // The stored hours list one entry a day; today's shows.
    assertTrue(((TextView) details.findViewById(R.id.openingHours)).getText().toString().endsWith(": Open 24 hours"));

    details.findViewById(R.id.locationDirections).performClick();
    // The directions intent is wrapped in a chooser, and the navigation URI is carried in
    // EXTRA_INTENT.
    Intent chooser = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals("google.navigation:q=21.4183,39.827",
        ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    details.findViewById(R.id.phoneContainer).performClick();
    Intent dial = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:+966125550100", dial.getDataString());
    details.findViewById(R.id.websiteContainer).performClick();
    assertEquals("https://www.ajyad-hospital.example/", shadowOf(details).getNextStartedActivity().getDataString());
  }

  // ------------------------------------------------------------------ helpers

  private static MainActivity start(Intent intent) {
    // Only the activity is returned; tests that need the controller call controller() directly.
    return controller(intent).get();
  }

  private static ActivityController<MainActivity> controller(Intent intent) {
    // Setting the class makes the intent explicit for MainActivity while keeping its data and
    // extras.
    intent.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
    // setup() runs create, start, resume and the other lifecycle steps up to a visible activity.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    // Work Main posted during setup runs before any test reads the views.
    shadowOf(getMainLooper()).idle();
    return controller;
  }

  /** The extras NotificationDisplayer puts on a push tap (SplashActivity hands them on to Main). */
  private static Intent push(NotificationType type, String url) {
    // The id 7 and the social dua ids "3" and "9" are fixed; a test that needs a real notification
    // id overwrites "notification_id".
    return new Intent().putExtra("notification_type", type.getCode()).putExtra("notification_id", 7)
        .putExtra("notification_url", url).putExtra("notification_social_dua_id", "3")
        .putExtra("notification_social_dua_list_id", "9");
  }

  private static Fragment page(MainActivity main, int position) {
    // The tag follows FragmentPagerAdapter's format "android:switcher:<pager id>:<position>".
    return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.mainPager + ":" + position);
  }

  /** Main's map button opens the map, which lists the places of the stored (first) area. */
  private static MapActivity openMap() throws InterruptedException {
    // Each call starts a new Main, so the map is opened with whatever area was stored last.
    MainActivity main = start(new Intent());
    main.findViewById(R.id.mapButton).performClick();
    MapActivity map = Robolectric.buildActivity(MapActivity.class, assertStarted(main, MapActivity.class)).setup().get();
    RecyclerView places = map.findViewById(R.id.locationsList);
    // The adapter is only set once the places have loaded, so its presence means the list is
    // ready.
    await(() -> places.getAdapter() != null);
    return map;
  }

  private static List<String> names(RecyclerView places) {
    return ((MapLocationAdapter) places.getAdapter()).getLocations().stream()
        .map(location -> location.getName()).sorted().collect(Collectors.toList());
  }

  private static Intent assertStarted(Activity main, Class<?> screen) {
    // getNextStartedActivity removes the intent from the queue, so consecutive calls check starts
    // in order; it returns null when nothing was started.
    Intent next = shadowOf(main).getNextStartedActivity();
    assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return next;
  }

  private static boolean shows(View view, String text) {
    // This is a depth-first search for an exact match of the whole text; a substring does not
    // count.
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
    if (!(view instanceof ViewGroup)) return false;
    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
      if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // At most 200 rounds of 50 ms give background threads about 10 seconds of real time, and each
    // round idles the looper so posted callbacks run.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(50);
    }
    // The condition is checked once more after the loop, so a reply arriving on the last round
    // still passes.
    assertTrue("the server's answer did not arrive", done.getAsBoolean());
  }

  private static Object get(String path) throws Exception {
    // The return type is Object because the outbox replies with a JSON array, which parses to a
    // List, while other endpoints reply with objects.
    return call(new Request.Builder().url("http://127.0.0.1:" + server.port() + path).build());
  }

  private static Map<?, ?> post(String path, String... fields) throws Exception {
    FormBody.Builder form = new FormBody.Builder();
    // Fields come as key and value pairs; an odd count throws on the last key.
    for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
    return (Map<?, ?>) call(new Request.Builder().url("http://127.0.0.1:" + server.port() + path).post(form.build()).build());
  }

  private static Object call(Request request) throws Exception {
    try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
      // With Object as the target, Gson yields maps, lists, strings and Double numbers. The
      // response is closed by try-with-resources.
      return new Gson().fromJson(response.body().string(), Object.class);
    }
  }
}
