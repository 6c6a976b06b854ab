/*
 * Supplies PrayersListFragmentSubcomponent builders at the top component level. The builder
 * receives the stored SalamComponentImpl through its constructor rather than as an inner class.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityPrayersListFragmentBuilderProvider implements Provider<PrayersListFragmentSubcomponent.Builder> {
  final SalamComponentImpl component;

  MainActivityPrayersListFragmentBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public PrayersListFragmentSubcomponent.Builder get() {
    return new PrayersListFragmentSubcomponentBuilderImpl(this.component);
  }
}
