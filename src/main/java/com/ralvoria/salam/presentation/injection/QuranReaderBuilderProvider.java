/*
 * Supplies QuranReaderSubcomponent builders. Each get() constructs a new builder and passes the
 * stored SalamComponentImpl to its constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranReaderBuilderProvider implements Provider<QuranReaderSubcomponent.Builder> {
  final SalamComponentImpl component;

  QuranReaderBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public QuranReaderSubcomponent.Builder get() {
    return new QuranReaderSubcomponentBuilderImpl(this.component);
  }
}
