/*
 * Seeds a SettingsActivity and builds its injector, which is an inner class of SalamComponentImpl
 * instead of a nested class here.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.SettingsActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the SettingsActivity activity that Android creates.
 */
final class SettingsActivitySubcomponentBuilderImpl extends SettingsActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private SettingsActivity seedInstance;

  SettingsActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(SettingsActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public SettingsActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, SettingsActivity.class);
    // The qualified creation expression binds the new subcomponent to this builder's component
    // instance, so the subcomponent can read that component's state directly.
    return component.new SettingsActivitySubcomponentImpl(seedInstance);
  }
}
