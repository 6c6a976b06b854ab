package com.ralvoria.salam.presentation.injection;

import static org.junit.Assert.assertTrue;

import com.ralvoria.salam.presentation.settings.SettingsActivity;
import com.ralvoria.salam.presentation.settings.main_settings.MainSettingsFragment;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dagger.android.DispatchingAndroidInjector;

/**
 * An activity with a subcomponent of its own injects the fragments it shows through its own map
 * (InjectionTest checks their fields): SettingsActivity's settings list is built by the activity's
 * provider, not the application's.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityInjectorTest {

  @Test
  public void settingsListIsInjectedThroughTheSettingsActivity() throws Exception {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    Field factories = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
    factories.setAccessible(true);
    Map<?, ?> map = (Map<?, ?>) factories.get(activity.androidInjector());
    assertTrue(map.get(MainSettingsFragment.class.getName()) instanceof SettingsMainSettingsBuilderProvider);
  }
}
