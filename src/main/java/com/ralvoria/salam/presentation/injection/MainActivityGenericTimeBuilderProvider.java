/*
 * Supplies GenericTimeSubcomponent builders from one SalamComponentImpl, creating a new inner
 * builder on every get().
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityGenericTimeBuilderProvider implements Provider<GenericTimeSubcomponent.Builder> {
  final SalamComponentImpl component;

  MainActivityGenericTimeBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public GenericTimeSubcomponent.Builder get() {
    return this.component.new GenericTimeSubcomponentBuilderImpl();
  }
}
