/*
 * Supplies timeline fragment subcomponent builders bound to a HajjSubcomponent, a fresh one on
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjTimelineBuilderProvider
implements Provider<TimelineFragmentSubcomponent.Builder> {
    /**
     * Hajj subcomponent that encloses each builder made here.
     */
    final SalamComponentImpl.HajjSubcomponent component;

    HajjTimelineBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
        this.component = hajjSubcomponent;
    }

    @Override
    public TimelineFragmentSubcomponent.Builder get() {
        // Each call allocates a separate builder, so seeded fragments never mix.
        return this.component.new TimelineFragmentSubcomponentBuilder();
    }
}
