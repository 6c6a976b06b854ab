/*
 * Collects a non-null MapActivity and builds its subcomponent as an inner instance of
 * SalamComponentImpl, so the injection steps are defined in that component rather than here.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.map.MapActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the MapActivity activity that Android creates.
 */
final class MapActivitySubcomponentBuilderImpl extends MapActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private MapActivity seedInstance;

  MapActivitySubcomponentBuilderImpl(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(MapActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public MapActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, MapActivity.class);
    // The qualified creation binds the new subcomponent to this builder's component as its
    // enclosing instance.
    return component.new MapActivitySubcomponentImpl(seedInstance);
  }
}
