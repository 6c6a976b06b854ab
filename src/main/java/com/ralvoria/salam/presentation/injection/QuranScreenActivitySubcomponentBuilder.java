/*
 * Seeds a QuranScreenActivity and builds it into QuranScreenActivitySubcomponentImpl, the inner
 * class of SalamComponentImpl that injects the activity and owns its fragment map.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.quran.quranScreen.QuranScreenActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the QuranScreenActivity activity that Android creates.
 */
final class QuranScreenActivitySubcomponentBuilder extends QuranScreenActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private QuranScreenActivity seedInstance;

  QuranScreenActivitySubcomponentBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(QuranScreenActivity arg0) {
    // A null activity is rejected here with a NullPointerException.
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public QuranScreenActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, QuranScreenActivity.class);
    // An inner instance of the component, so its fragment builders can pass the component on.
    return component.new QuranScreenActivitySubcomponentImpl(seedInstance);
  }
}
