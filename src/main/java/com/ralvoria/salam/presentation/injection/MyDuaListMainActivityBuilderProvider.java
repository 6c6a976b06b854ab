/*
 * Gives out MainActivitySubcomponent builders within one MyDuaListActivitySubcomponent. Every
 * get() creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaListMainActivityBuilderProvider implements Provider<MainActivitySubcomponent.Builder> {
  final SalamComponentImpl.MyDuaListActivitySubcomponent component;

  MyDuaListMainActivityBuilderProvider(SalamComponentImpl.MyDuaListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public MainActivitySubcomponent.Builder get() {
    return this.component.new MainActivitySubcomponentBuilderImpl();
  }
}
