/*
 * Supplies EventYearFragmentSubcomponent builders. Each get() constructs a new builder and passes
 * the stored SalamComponentImpl to its constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityEventYearFragmentBuilderProvider
    implements Provider<EventYearFragmentSubcomponent.Builder> {
  final SalamComponentImpl component;

  MainActivityEventYearFragmentBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventYearFragmentSubcomponent.Builder get() {
    return new EventYearFragmentSubcomponentBuilderImpl(this.component);
  }
}
