/*
 * Declares the injector type for SettingsActivity and the builder that is seeded with that
 * activity.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.SettingsActivity;

import dagger.android.AndroidInjector;

public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {

  abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
  }
}
