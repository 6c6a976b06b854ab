/*
 * Gives out TopicsFragmentSubcomponent builders within one MyDuaListActivitySubcomponent. Every
 * get() creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaListTopicsFragmentBuilderProvider implements Provider<TopicsFragmentSubcomponent.Builder> {
  final SalamComponentImpl.MyDuaListActivitySubcomponent component;

  MyDuaListTopicsFragmentBuilderProvider(SalamComponentImpl.MyDuaListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public TopicsFragmentSubcomponent.Builder get() {
    return this.component.new TopicsFragmentSubcomponentBuilderImpl();
  }
}
