/*
 * Supplies SettingsActivitySubcomponent builders. Each get() constructs a new builder with the
 * stored SalamComponentImpl passed to its constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsActivityBuilderProvider implements Provider<SettingsActivitySubcomponent.Builder> {
  final SalamComponentImpl component;

  SettingsActivityBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public SettingsActivitySubcomponent.Builder get() {
    return new SettingsActivitySubcomponentBuilderImpl(this.component);
  }
}
