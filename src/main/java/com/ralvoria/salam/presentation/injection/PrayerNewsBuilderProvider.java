/*
 * Supplies News subcomponent builders bound to a PrayerSubcomponent, one per request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerNewsBuilderProvider
implements Provider<NewsSubcomponent.Builder> {
    /**
     * Outer instance for the builders; fixed at construction.
     */
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerNewsBuilderProvider(SalamComponentImpl.PrayerSubcomponent prayerSubcomponent) {
        this.component = prayerSubcomponent;
    }

    @Override
    public NewsSubcomponent.Builder get() {
        // Each call allocates a separate builder.
        return this.component.new NewsSubcomponentBuilder();
    }
}
