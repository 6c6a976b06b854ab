/*
 * Supplies Planner subcomponent builders bound to a HajjSubcomponent, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjPlannerBuilderProvider
implements Provider<PlannerSubcomponent.Builder> {
    /**
     * Outer instance for the builders; fixed at construction.
     */
    final SalamComponentImpl.HajjSubcomponent component;

    HajjPlannerBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
        this.component = hajjSubcomponent;
    }

    @Override
    public PlannerSubcomponent.Builder get() {
        // A new builder every call; nothing is cached.
        return this.component.new PlannerSubcomponentBuilder();
    }
}
