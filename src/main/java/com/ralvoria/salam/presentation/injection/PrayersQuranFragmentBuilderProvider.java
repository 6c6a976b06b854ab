/*
 * Gives out QuranFragmentSubcomponent builders within one PrayersSubcomponentImpl. Every get()
 * creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayersQuranFragmentBuilderProvider implements Provider<QuranFragmentSubcomponent.Builder> {
  final SalamComponentImpl.PrayersSubcomponentImpl component;

  PrayersQuranFragmentBuilderProvider(SalamComponentImpl.PrayersSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public QuranFragmentSubcomponent.Builder get() {
    return this.component.new QuranFragmentSubcomponentBuilderImpl();
  }
}
