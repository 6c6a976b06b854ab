/*
 * Gives out SurahFragmentSubcomponent builders within one QuranScreenActivitySubcomponentImpl.
 * Every get() creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranScreenSurahFragmentBuilderProvider implements Provider<SurahFragmentSubcomponent.Builder> {
  final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

  QuranScreenSurahFragmentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SurahFragmentSubcomponent.Builder get() {
    return this.component.new SurahFragmentSubcomponentBuilderImpl();
  }
}
