/*
 * Supplies timeline fragment subcomponent builders bound to a PrayerSubcomponent, a fresh one for
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimelineBuilderProvider
implements Provider<TimelineFragmentSubcomponent.Builder> {
    /**
     * Prayer subcomponent that encloses each builder made here.
     */
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerTimelineBuilderProvider(SalamComponentImpl.PrayerSubcomponent prayerSubcomponent) {
        this.component = prayerSubcomponent;
    }

    @Override
    public TimelineFragmentSubcomponent.Builder get() {
        // A new builder per call, so seeded fragments never mix.
        return this.component.new TimelineFragmentSubcomponentBuilder();
    }
}
