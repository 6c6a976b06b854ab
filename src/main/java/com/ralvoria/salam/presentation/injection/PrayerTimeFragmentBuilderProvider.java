/*
 * Supplies time fragment subcomponent builders bound to a PrayerSubcomponent, a fresh one for each
 * request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTimeFragmentBuilderProvider
implements Provider<TimeFragmentSubcomponent.Builder> {
    /**
     * Prayer subcomponent that encloses each builder made here.
     */
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerTimeFragmentBuilderProvider(SalamComponentImpl.PrayerSubcomponent prayerSubcomponent) {
        this.component = prayerSubcomponent;
    }

    @Override
    public TimeFragmentSubcomponent.Builder get() {
        // An inner-class builder, so it is tied to this prayer subcomponent rather than the root.
        return this.component.new TimeFragmentSubcomponentBuilder();
    }
}
