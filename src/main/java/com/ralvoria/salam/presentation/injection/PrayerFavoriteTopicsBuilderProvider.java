/*
 * Supplies favorite-topics fragment subcomponent builders bound to a PrayerSubcomponent, a fresh
 * one for each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerFavoriteTopicsBuilderProvider
implements Provider<FavoriteTopicsFragmentSubcomponent.Builder> {
    /**
     * Prayer subcomponent acting as the outer instance of every builder made here.
     */
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerFavoriteTopicsBuilderProvider(SalamComponentImpl.PrayerSubcomponent prayerSubcomponent) {
        this.component = prayerSubcomponent;
    }

    @Override
    public FavoriteTopicsFragmentSubcomponent.Builder get() {
        // Allocates a new builder per call, so seeded fragments are never shared.
        return this.component.new FavoriteTopicsFragmentSubcomponentBuilder();
    }
}
