package com.ralvoria.salam.presentation.injection;

import static org.junit.Assert.assertNotNull;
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
 * An activity with a subcomponent of its own injects the fragments it shows through its own map:
 * the settings list that SettingsActivity opens with is built by the activity's provider and gets
 * its fields.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityInjectorTest {

  @Test
  public void settingsListIsInjectedThroughTheSettingsActivity() throws Exception {
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    MainSettingsFragment list = (MainSettingsFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(MainSettingsFragment.class.getName());
    Field presenter = MainSettingsFragment.class.getDeclaredField("presenter");
    presenter.setAccessible(true);
    assertNotNull(presenter.get(list));
    Field factories = DispatchingAndroidInjector.class.getDeclaredField("injectorFactories");
    factories.setAccessible(true);
    Map<?, ?> map = (Map<?, ?>) factories.get(activity.androidInjector());
    assertTrue(map.get(MainSettingsFragment.class.getName()) instanceof SettingsMainSettingsBuilderProvider);
  }
}
