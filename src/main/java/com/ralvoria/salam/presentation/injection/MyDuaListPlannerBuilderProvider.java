/*
 * Gives out PlannerSubcomponent builders within one MyDuaListActivitySubcomponent. Every get()
 * creates a new inner builder bound to the stored component.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class MyDuaListPlannerBuilderProvider
    implements Provider<PlannerSubcomponent.Builder> {
  final SalamComponentImpl.MyDuaListActivitySubcomponent component;

  MyDuaListPlannerBuilderProvider(SalamComponentImpl.MyDuaListActivitySubcomponent component) {
    this.component = component;
  }

  @Override
  public PlannerSubcomponent.Builder get() {
    return this.component.new PlannerSubcomponentBuilderImpl();
  }
}
