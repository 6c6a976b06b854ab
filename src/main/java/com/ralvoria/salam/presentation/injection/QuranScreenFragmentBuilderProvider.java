/*
 * Gives out QuranFragmentSubcomponent builders within one QuranScreenActivitySubcomponentImpl.
 * Every get() creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranScreenFragmentBuilderProvider implements Provider<QuranFragmentSubcomponent.Builder> {
  final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

  QuranScreenFragmentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public QuranFragmentSubcomponent.Builder get() {
    return this.component.new QuranFragmentSubcomponentBuilderImpl();
  }
}
