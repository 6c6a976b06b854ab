/*
 * Supplies a new DuaSubcomponent builder on each get(), passing the stored SalamComponentImpl to
 * the builder's constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class DuaActivityBuilderProvider implements Provider<DuaSubcomponent.Builder> {
  final SalamComponentImpl component;

  DuaActivityBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public DuaSubcomponent.Builder get() {
    return new DuaSubcomponentBuilderImpl(this.component);
  }
}
