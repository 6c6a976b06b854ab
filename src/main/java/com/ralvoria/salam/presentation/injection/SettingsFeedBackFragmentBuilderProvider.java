/*
 * Gives out FeedBackFragmentSubcomponent builders within one SettingsActivitySubcomponentImpl.
 * Every get() creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class SettingsFeedBackFragmentBuilderProvider implements Provider<FeedBackFragmentSubcomponent.Builder> {
  final SalamComponentImpl.SettingsActivitySubcomponentImpl component;

  SettingsFeedBackFragmentBuilderProvider(SalamComponentImpl.SettingsActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public FeedBackFragmentSubcomponent.Builder get() {
    return this.component.new FeedBackFragmentSubcomponentBuilderImpl();
  }
}
