/*
 * Gives out TimelineFragmentSubcomponent builders within one MyDuaListActivitySubcomponent. Every
 * get() creates a new inner builder bound to the stored component instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaListTimelineFragmentBuilderProvider implements Provider<TimelineFragmentSubcomponent.Builder> {
  final SalamComponentImpl.MyDuaListActivitySubcomponent component;

  MyDuaListTimelineFragmentBuilderProvider(SalamComponentImpl.MyDuaListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public TimelineFragmentSubcomponent.Builder get() {
    return this.component.new TimelineFragmentSubcomponentBuilderImpl();
  }
}
