/*
 * Gives out JuzFragmentSubcomponent builders within one QuranScreenActivitySubcomponentImpl. Every
 * get() creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranScreenJuzFragmentBuilderProvider implements Provider<JuzFragmentSubcomponent.Builder> {
  final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

  QuranScreenJuzFragmentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public JuzFragmentSubcomponent.Builder get() {
    return this.component.new JuzFragmentSubcomponentBuilderImpl();
  }
}
