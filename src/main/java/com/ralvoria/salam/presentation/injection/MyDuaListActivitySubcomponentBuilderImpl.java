/*
 * Holds a non-null MyDuaListActivity and, in build, hands it to a class nested in
 * SalamComponentImpl that performs the injection.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.list.MyDuaListActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MyDuaListActivity activity that Android creates.
 */
final class MyDuaListActivitySubcomponentBuilderImpl extends MyDuaListActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private MyDuaListActivity seedInstance;

  MyDuaListActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MyDuaListActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MyDuaListActivitySubcomponent build() {
    // Throws IllegalStateException when build runs before seedInstance.
    Preconditions.checkBuilderRequirement(seedInstance, MyDuaListActivity.class);
    // Creates the nested class against this builder's component, so it works with that component's
    // state.
    return component.new MyDuaListActivitySubcomponent(seedInstance);
  }
}
