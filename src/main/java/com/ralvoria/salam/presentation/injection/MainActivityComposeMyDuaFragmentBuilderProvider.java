/*
 * Supplies ComposeMyDuaFragmentSubcomponent builders from one SalamComponentImpl. Each get()
 * creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityComposeMyDuaFragmentBuilderProvider implements Provider<ComposeMyDuaFragmentSubcomponent.Builder> {
  final SalamComponentImpl component;

  MainActivityComposeMyDuaFragmentBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public ComposeMyDuaFragmentSubcomponent.Builder get() {
    return this.component.new ComposeMyDuaFragmentSubcomponentBuilderImpl();
  }
}
