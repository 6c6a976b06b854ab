/*
 * Hands out a fresh TimelineFragmentSubcomponent.Builder on every get call. Each builder is
 * created as an inner instance of the held FeedbackScreenActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class TimelineFragmentSubcomponentBuilderProvider implements Provider<TimelineFragmentSubcomponent.Builder> {
    final SalamComponentImpl.FeedbackScreenActivitySubcomponentImpl component;

    TimelineFragmentSubcomponentBuilderProvider(SalamComponentImpl.FeedbackScreenActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public TimelineFragmentSubcomponent.Builder get() {
        return component.new TimelineFragmentSubcomponentBuilderImpl();
    }
}
