/*
 * Declares the injector type for ManualLocationActivity and its abstract builder, which
 * ManualLocationActivitySubcomponentBuilderImpl extends to seed and build it.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.locationSettings.ManualLocationActivity;

import dagger.android.AndroidInjector;

public interface ManualLocationActivitySubcomponent extends AndroidInjector<ManualLocationActivity> {

  abstract class ManualLocationActivitySubcomponentBuilder extends AndroidInjector.Builder<ManualLocationActivity> {
  }
}
