/*
 * Supplies EventsFragmentSubcomponent builders. Each get() constructs a new builder with the
 * stored SalamComponentImpl passed in.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityEventsFragmentBuilderProvider implements Provider<EventsFragmentSubcomponent.Builder> {
  final SalamComponentImpl component;

  MainActivityEventsFragmentBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public EventsFragmentSubcomponent.Builder get() {
    return new EventsFragmentSubcomponentBuilderImpl(this.component);
  }
}
