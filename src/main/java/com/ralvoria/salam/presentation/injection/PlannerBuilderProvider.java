/*
 * Hands out PlannerSubcomponent builders; each get() constructs a new PlannerBuilder and passes it
 * the stored SalamComponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PlannerBuilderProvider implements Provider<PlannerSubcomponent.Builder> {
    final SalamComponentImpl component;

    PlannerBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public PlannerSubcomponent.Builder get() {
        return new PlannerBuilder(component);
    }
}
