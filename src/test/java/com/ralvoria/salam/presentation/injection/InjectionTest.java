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
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.inject.Inject;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.ralvoria.salam.framework.api.entity.SocialDua;
import com.ralvoria.salam.framework.receivers.AlarmReceiver;
import com.ralvoria.salam.framework.data.local.Event;
import com.ralvoria.salam.framework.data.local.EventSettings;
import com.ralvoria.salam.presentation.common.utils.AlarmAndDateUtils;
import com.ralvoria.salam.presentation.constants.AppConstants.HomeTab;
import com.ralvoria.salam.presentation.constants.AppConstants.PilgrimageType;
import com.ralvoria.salam.presentation.constants.AppConstants.TimelineType;
import com.ralvoria.salam.presentation.dua.socialDua.details.SocialDuaDetailsActivity;
import com.ralvoria.salam.presentation.dua.DuaFragment;
import com.ralvoria.salam.presentation.manasik.ManasikFragment;
import com.ralvoria.salam.presentation.quran.QuranFragment;
import com.ralvoria.salam.presentation.quran.reader.QuranReaderActivity;
import com.ralvoria.salam.presentation.settings.language_settings.LanguageSettingsFragment;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;
import com.ralvoria.salam.presentation.settings.prayer_time_calculation.PrayerTimeCalculationFragment;
import com.ralvoria.salam.presentation.time.events.event_details.EventDetailsActivity;
import com.ralvoria.salam.presentation.time.events.event_details.event_alerts.EventNotificationsActivity.EventNotificationsActivity;
import com.ralvoria.salam.presentation.time.TimeFragment;
import com.ralvoria.salam.presentation.time.events.year.EventYearFragment;
import com.ralvoria.salam.presentation.timeline.TimelineFragment;
import com.ralvoria.salam.presentation.timeline.dua.DuaActivity;
import com.ralvoria.salam.presentation.timeline.infoList.InfoListActivity;
import com.ralvoria.salam.presentation.timeline.section.SectionActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import io.reactivex.plugins.RxJavaPlugins;
import salam.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each class bound in the application component's injector map is created the way Android creates
 * it: an activity started (with the extras its screen needs) and closed, a service created, a receiver
 * sent an intent, a fragment added to each activity whose own map binds it, else to a plain activity.
 * Each must come up with every @Inject field set, and no error may reach RxJava's handler meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {

  /** How the program starts the activities whose screens need extras, and its alarm. */
  private static final Map<Class<?>, Function<Context, Intent>> INTENTS = Map.of(
      AlarmReceiver.class, c -> AlarmAndDateUtils.buildAlarmIntent(c, 0),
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
      ManasikFragment.class, () -> ManasikFragment.Factory.newInstance(HomeTab.MANASIK),
      DuaFragment.class, () -> DuaFragment.Companion.newInstance(HomeTab.DUA),
      QuranFragment.class, () -> QuranFragment.newInstance(HomeTab.QURAN, "QuranTab"),
      TimeFragment.class, () -> TimeFragment.newInstance(HomeTab.TIME),
      TimelineFragment.class, () -> TimelineFragment.newInstance(PilgrimageType.HAJJ),
      EventYearFragment.class, () -> EventYearFragment.newInstance("1448"));

  /** The interface a fragment's host must implement; a host without it never shows that fragment. */
  private static final Map<String, Class<?>> CALLBACKS = Map.of(
      MainSettingsFragment.class.getName(), MainSettingsFragment.SettingsListener.class,
      LanguageSettingsFragment.class.getName(), MainSettingsFragment.SettingsListener.class,
      PrayerTimeCalculationFragment.class.getName(), MainSettingsFragment.SettingsListener.class);

  /** The screens load from the stand-in server. */
  @ClassRule public static final StandInServer server = new StandInServer("salam.timezone.url");

  private final List<String> failures = new ArrayList<>();
  /** Errors that reached RxJava's handler, which crash the app on a device. */
  private final List<Throwable> errors = new ArrayList<>();
  private int checked;

  @Test
  public void everyBoundClassIsInjectedWhenAndroidCreatesIt() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Android creates the manifest's content providers as the process starts (Facebook's and Firebase's
    // start their SDKs); Robolectric creates them when first asked for.
    for (ProviderInfo provider : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      app.getContentResolver().acquireContentProviderClient(provider.authority).close();
    }
    Map<String, Object> bound = bindings(((HasAndroidInjector) app).androidInjector());
    // A fragment that an activity binds in its own map is shown in that activity, when it can attach to it;
    // any other in a plain one.
    Map<String, Set<Class<?>>> hosts = new TreeMap<>();
    RxJavaPlugins.setErrorHandler(errors::add);
    for (String name : new TreeSet<>(bound.keySet())) {
      Class<?> type = Class.forName(name);
      if (Fragment.class.isAssignableFrom(type)) {
        hosts.computeIfAbsent(name, k -> new LinkedHashSet<>());
        continue;
      }
      Object instance = check(name, () -> create(app, type));
      if (instance instanceof HasAndroidInjector) {
        bindings(((HasAndroidInjector) instance).androidInjector()).forEach((fragment, provider) -> {
          if ((bound.get(fragment) == null || bound.get(fragment).getClass() != provider.getClass())
              && CALLBACKS.getOrDefault(fragment, Object.class).isAssignableFrom(type)) {
            hosts.computeIfAbsent(fragment, k -> new LinkedHashSet<>()).add(type);
          }
        });
      }
    }
    for (Map.Entry<String, Set<Class<?>>> fragment : hosts.entrySet()) {
      if (fragment.getValue().isEmpty()) fragment.getValue().add(AppCompatActivity.class);
      for (Class<?> host : fragment.getValue()) {
        Class<?> type = Class.forName(fragment.getKey());
        check(fragment.getKey() + " in " + host.getSimpleName(), () -> show(app, type, host));
      }
    }
    System.out.println("Created and injected " + (checked - failures.size()) + "; failed " + failures.size());
    assertTrue(String.join("\n", failures), failures.isEmpty());
  }

  /** Creates a component and checks its fields; a failure is noted under the label. */
  private Object check(String label, Callable<Object> creation) {
    checked++;
    try {
      Object instance = creation.call();
      assertInjected(instance);
      errors.forEach(e -> { throw new AssertionError(e); });
      return instance;
    } catch (Throwable e) {
      failures.add(label + ": " + e);
      e.printStackTrace();
      return null;
    } finally {
      errors.clear();
    }
  }

  private static Object create(Context app, Class<?> type) throws Exception {
    if (Activity.class.isAssignableFrom(type)) {
      return open(Robolectric.buildActivity(type.asSubclass(Activity.class), intent(app, type)));
    }
    if (Service.class.isAssignableFrom(type)) {
      return Robolectric.buildService(type.asSubclass(Service.class), intent(app, type)).create().get();
    }
    BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
    receiver.onReceive(app, intent(app, type));
    return receiver;
  }

  /** Adds the fragment to a started host activity, as the host's own code does. */
  private static Object show(Context app, Class<?> type, Class<?> hostType) throws Exception {
    Fragment fragment = FRAGMENTS.containsKey(type)
        ? FRAGMENTS.get(type).get() : (Fragment) type.getDeclaredConstructor().newInstance();
    ActivityController<? extends FragmentActivity> host =
        Robolectric.buildActivity(hostType.asSubclass(FragmentActivity.class), intent(app, hostType));
    host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    close(host);
    return fragment;
  }

  private static Intent intent(Context app, Class<?> type) {
    return INTENTS.getOrDefault(type, c -> new Intent()).apply(app).setClass(app, type);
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

  /** The class names a dispatching injector has an injector factory for, with the factory's provider. */
  @SuppressWarnings("unchecked")
  private static Map<String, Object> bindings(AndroidInjector<Object> injector) throws Exception {
    Field factories = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
    factories.setAccessible(true);
    return (Map<String, Object>) factories.get(injector);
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
