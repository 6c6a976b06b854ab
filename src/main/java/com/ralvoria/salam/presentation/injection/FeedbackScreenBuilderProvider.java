package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

/**
 * Each get() returns a new FeedbackScreenBuilder tied to this AppComponent instance.
 */
class FeedbackScreenBuilderProvider implements Provider<FeedbackScreenActivitySubcomponent.Builder> {
    final AppComponent component;

    FeedbackScreenBuilderProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public FeedbackScreenActivitySubcomponent.Builder get() {
        return component.new FeedbackScreenBuilder();
    }
}
