package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new FeedbackScreenBuilder tied to this SalamComponentImpl instance.
 */
class FeedbackScreenBuilderProvider implements Provider<FeedbackScreenActivitySubcomponent.Builder> {
    final SalamComponentImpl component;

    FeedbackScreenBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public FeedbackScreenActivitySubcomponent.Builder get() {
        return new FeedbackScreenBuilder(component);
    }
}
