package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() creates a new builder bound to the enclosing component. None is reused.
 */
class QuranScreenFragmentBuilderProvider implements Provider<QuranScreenFragmentSubcomponent.Builder> {
  final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

  QuranScreenFragmentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public QuranScreenFragmentSubcomponent.Builder get() {
    return this.component.new QuranFragmentSubcomponentBuilderImpl();
  }
}
