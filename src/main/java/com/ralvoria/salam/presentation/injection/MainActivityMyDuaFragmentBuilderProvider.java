/*
 * Supplies MyDuaSubcomponent builders. Each get() constructs a new builder around the stored
 * SalamComponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MainActivityMyDuaFragmentBuilderProvider implements Provider<MyDuaSubcomponent.Builder> {
  final SalamComponentImpl component;

  MainActivityMyDuaFragmentBuilderProvider(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public MyDuaSubcomponent.Builder get() {
    return new MyDuaSubcomponentBuilderImpl(this.component);
  }
}
