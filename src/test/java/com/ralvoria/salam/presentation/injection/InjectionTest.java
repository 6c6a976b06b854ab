package com.ralvoria.salam.presentation.injection;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.constants.AppConstants.HomeTab;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;
import com.ralvoria.salam.presentation.constants.AppConstants.TimelineType;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.quran.QuranFragment;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import com.ralvoria.salam.presentation.timeline.TimelineFragment;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each class bound in the application component's injector map is created the way Android creates
 * it: an activity started with the extras its screen needs, a fragment added to its host, a service
 * created, a receiver sent an intent. Each must come up and find every @Inject field set.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

  /** How the program starts the activities whose screens need extras. */
  private static final Map<Class<?>, Function<Context, Intent>> INTENTS = Map.of(
      SocialDuaDetailsActivity.class, c -> SocialDuaDetailsActivity.Companion.createIntent(c,
          new SocialDua(1, 0, "Shifa", null, "Family", "2026-12-01T10:00:00.000Z", null, 1, 1)),
      QuranReaderActivity.class, c -> QuranReaderActivity.Companion.createIntent(c, 1, "QuranTab"),
      DuaActivity.class, c -> DuaActivity.createIntent(c, 1, "Ihram", PilgrimageType.UMRAH.ordinal()),
      InfoListActivity.class, c -> InfoListActivity.createIntent(c, 1, TimelineType.CHECK_LIST_TIMELINE_TYPE.ordinal(), 0),
      SectionActivity.class, c -> SectionActivity.createIntent(c, 1, "Ihram", PilgrimageType.UMRAH.ordinal()),
      EventDetailsActivity.class, c -> EventDetailsActivity.createIntent(c, event()),
      EventNotificationsActivity.class, c -> EventNotificationsActivity.createIntent(c, eventSettings(), 1));

  /** How the program makes the fragments whose pages need arguments. */
  private static final Map<Class<?>, Supplier<Fragment>> FRAGMENTS = Map.of(
      TimelineFragment.class, () -> TimelineFragment.newInstance(PilgrimageType.HAJJ),
      QuranFragment.class, () -> QuranFragment.newInstance(HomeTab.QURAN, "QuranTab"));

  /** The activity that hosts a fragment which calls back into its host; other fragments get a plain one. */
  private static final Map<Class<?>, Class<? extends FragmentActivity>> HOSTS = Map.of(
      MainSettingsFragment.class, SettingsActivity.class,
      LanguageSettingsFragment.class, SettingsActivity.class,
      PrayerTimeCalculationFragment.class, SettingsActivity.class);

  @Test
  public void everyBoundClassIsInjectedWhenAndroidCreatesIt() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Android creates the manifest's content providers as the process starts (Facebook's starts its SDK);
    // Robolectric creates them when first asked for.
    for (ProviderInfo provider : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      app.getContentResolver().acquireContentProviderClient(provider.authority).close();
    }
    AndroidInjector<Object> injector = ((HasAndroidInjector) app).androidInjector();
    List<String> failures = new ArrayList<>();
    int created = 0;
    for (String name : new TreeSet<>(boundClasses(injector))) {
      try {
        assertInjected(create(app, Class.forName(name)));
        created++;
      } catch (Throwable e) {
        failures.add(name + ": " + e);
        e.printStackTrace();
      }
    }
    System.out.println("Created and injected " + created + "; failed " + failures.size());
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  private static Object create(Context app, Class<?> type) throws Exception {
    if (Activity.class.isAssignableFrom(type)) {
      Intent intent = INTENTS.getOrDefault(type, c -> new Intent()).apply(app).setClass(app, type);
      return open(Robolectric.buildActivity(type.asSubclass(Activity.class), intent));
    }
    if (Service.class.isAssignableFrom(type)) {
      return Robolectric.buildService(type.asSubclass(Service.class), new Intent(app, type)).create().get();
    }
    if (BroadcastReceiver.class.isAssignableFrom(type)) {
      BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
      receiver.onReceive(app, new Intent(app, type).putExtra("quranPlaner", true));
      return receiver;
    }
    Fragment fragment = FRAGMENTS.containsKey(type)
        ? FRAGMENTS.get(type).get() : (Fragment) type.getDeclaredConstructor().newInstance();
    ActivityController<? extends FragmentActivity> host =
        Robolectric.buildActivity(HOSTS.getOrDefault(type, AppCompatActivity.class), new Intent());
    host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    close(host);
    return fragment;
  }

  /** Brings the activity to the front, lets its work run and closes it. */
  private static Activity open(ActivityController<? extends Activity> controller) {
    return close(controller.setup());
  }

  private static Activity close(ActivityController<? extends Activity> controller) {
    idle();
    return controller.pause().stop().destroy().get();
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static Event event() {
    Event event = new Event();
    event.id = "1";
    event.title = "Ramadan";
    event.ce_start_date = "2027-02-08 00:00:00";
    event.ce_end_date = "2027-03-09 00:00:00";
    return event;
  }

  private static EventSettings eventSettings() {
    return new EventSettings("1", 0, "Ramadan", "2027-02-08 00:00:00", "2027-03-09 00:00:00", "1448-09-01", "1448",
        "1448-09-30", "1448", new ArrayList<>(Arrays.asList(0, 0, 0)), false);
  }

  /** The class names the component's dispatching injector has an injector factory for. */
  @SuppressWarnings("unchecked")
  private static Set<String> boundClasses(AndroidInjector<Object> injector) throws Exception {
    Field factories = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
    factories.setAccessible(true);
    return ((Map<String, ?>) factories.get(injector)).keySet();
  }

  /** Every @Inject field, and the field behind every @Inject setter, of the class and its supertypes. */
  private static void assertInjected(Object instance) throws Exception {
    for (Class<?> c = instance.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (field.isAnnotationPresent(Inject.class) && !Modifier.isStatic(field.getModifiers())) {
          field.setAccessible(true);
          assertNotNull(c.getName() + "." + field.getName() + " not injected", field.get(instance));
        }
      }
      for (Method method : c.getDeclaredMethods()) {
        if (method.isAnnotationPresent(Inject.class) && method.getName().startsWith("set")) {
          String property = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
          try {
            Field field = c.getDeclaredField(property);
            field.setAccessible(true);
            assertNotNull(c.getName() + "." + property + " not injected", field.get(instance));
          } catch (NoSuchFieldException e) {
            // The setter stores its value under another name.
          }
        }
      }
    }
  }
}
