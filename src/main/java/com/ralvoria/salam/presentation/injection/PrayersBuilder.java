/*
 * Takes the PrayersActivity that Android hands in and turns it into a PrayersSubcomponentImpl, the
 * inner class of SalamComponentImpl that writes the activity's fields.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.time.day.prayers.PrayersActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the PrayersActivity activity that Android creates.
 */
final class PrayersBuilder extends PrayersSubcomponent.Builder {
  private final SalamComponentImpl component;

  private PrayersActivity seedInstance;

  PrayersBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(PrayersActivity arg0) {
    // A null activity fails here with a NullPointerException rather than later in build().
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public PrayersSubcomponent build() {
    // Throws IllegalStateException when seedInstance was never called.
    Preconditions.checkBuilderRequirement(seedInstance, PrayersActivity.class);
    // The subcomponent is an inner instance of this component, so it reads the component's
    // singletons directly.
    return component.new PrayersSubcomponentImpl(seedInstance);
  }
}
