/*
 * Holds the ComposeMyDuaActivity that Android created and builds the subcomponent that will inject
 * it. seedInstance must be called before build, and build rejects a missing instance.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.dua.mydua.compose.ComposeMyDuaActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the ComposeMyDuaActivity activity that Android creates.
 */
final class ComposeMyDuaSubcomponentBuilderImpl extends ComposeMyDuaSubcomponent.Builder {
  private final SalamComponentImpl component;

  private ComposeMyDuaActivity seedInstance;

  ComposeMyDuaSubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(ComposeMyDuaActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public ComposeMyDuaSubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, ComposeMyDuaActivity.class);
    // The subcomponent is an inner class of SalamComponentImpl, so it is created through the held
    // component instance and uses that component's bindings.
    return component.new ComposeMyDuaSubcomponentImpl(seedInstance);
  }
}
