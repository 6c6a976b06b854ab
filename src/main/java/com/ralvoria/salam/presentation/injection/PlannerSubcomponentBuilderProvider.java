/*
 * Returns a new PlannerSubcomponent.Builder on every get call. Each builder is an inner instance
 * of the held FeedbackScreenActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PlannerSubcomponentBuilderProvider implements Provider<PlannerSubcomponent.Builder> {
    final SalamComponentImpl.FeedbackScreenActivitySubcomponentImpl component;

    PlannerSubcomponentBuilderProvider(SalamComponentImpl.FeedbackScreenActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public PlannerSubcomponent.Builder get() {
        return component.new PlannerSubcomponentBuilderImpl();
    }
}
