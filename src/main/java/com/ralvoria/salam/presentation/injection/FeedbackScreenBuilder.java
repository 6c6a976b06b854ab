/*
 * Seeded builder for the FeedbackScreenActivity injector. Unlike the fragment builders, build()
 * creates the implementation as an inner class of SalamComponentImpl through component.new. That
 * binds it to this component instance, so it needs no separate component argument.
 */
package com.ralvoria.salam.presentation.injection;

import com.ralvoria.salam.presentation.settings.feedback.FeedbackScreenActivity;
import dagger.internal.Preconditions;

/**
 * Builds the subcomponent that injects the FeedbackScreenActivity activity that Android creates.
 */
final class FeedbackScreenBuilder extends FeedbackScreenActivitySubcomponent.Builder {
  private final SalamComponentImpl component;

  private FeedbackScreenActivity seedInstance;

  FeedbackScreenBuilder(SalamComponentImpl component) {
    this.component = component;
  }

  @Override
  public void seedInstance(FeedbackScreenActivity arg0) {
    this.seedInstance = Preconditions.checkNotNull(arg0);
  }

  @Override
  public FeedbackScreenActivitySubcomponent build() {
    Preconditions.checkBuilderRequirement(seedInstance, FeedbackScreenActivity.class);
    return component.new FeedbackScreenActivitySubcomponentImpl(seedInstance);
  }
}
