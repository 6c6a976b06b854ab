/*
 * Supplies topics fragment subcomponent builders bound to a PrayerSubcomponent, a fresh one for
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerTopicsFragmentBuilderProvider
implements Provider<TopicsFragmentSubcomponent.Builder> {
    /**
     * Prayer subcomponent that encloses each builder made here.
     */
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerTopicsFragmentBuilderProvider(SalamComponentImpl.PrayerSubcomponent prayerSubcomponent) {
        this.component = prayerSubcomponent;
    }

    @Override
    public TopicsFragmentSubcomponent.Builder get() {
        // A new inner builder per call; nothing is reused.
        return this.component.new TopicsFragmentSubcomponentBuilder();
    }
}
