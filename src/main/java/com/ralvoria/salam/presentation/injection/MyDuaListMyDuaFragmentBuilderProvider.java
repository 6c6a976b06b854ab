/*
 * Gives out MyDuaSubcomponent builders within one MyDuaListActivitySubcomponent. Every get()
 * creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaListMyDuaFragmentBuilderProvider implements Provider<MyDuaSubcomponent.Builder> {
  final SalamComponentImpl.MyDuaListActivitySubcomponent component;

  MyDuaListMyDuaFragmentBuilderProvider(SalamComponentImpl.MyDuaListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public MyDuaSubcomponent.Builder get() {
    return this.component.new MyDuaSubcomponentBuilderImpl();
  }
}
