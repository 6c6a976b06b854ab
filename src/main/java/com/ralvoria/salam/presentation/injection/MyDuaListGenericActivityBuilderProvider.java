/*
 * Gives out GenericActivitySubcomponent builders within one MyDuaListActivitySubcomponent. Every
 * get() creates a new inner builder bound to that component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaListGenericActivityBuilderProvider implements Provider<GenericActivitySubcomponent.Builder> {
  final SalamComponentImpl.MyDuaListActivitySubcomponent component;

  MyDuaListGenericActivityBuilderProvider(SalamComponentImpl.MyDuaListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public GenericActivitySubcomponent.Builder get() {
    return this.component.new GenericActivitySubcomponentBuilderImpl();
  }
}
