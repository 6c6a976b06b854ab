/*
 * Supplies favorites fragment subcomponent builders bound to a PrayerSubcomponent, a fresh one for
 * each request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayerFavoritesBuilderProvider
implements Provider<FavoritesFragmentSubcomponent.Builder> {
    /**
     * Prayer subcomponent acting as the outer instance of each builder.
     */
    final SalamComponentImpl.PrayerSubcomponent component;

    PrayerFavoritesBuilderProvider(SalamComponentImpl.PrayerSubcomponent prayerSubcomponent) {
        this.component = prayerSubcomponent;
    }

    @Override
    public FavoritesFragmentSubcomponent.Builder get() {
        // A new builder on every call; the provider keeps no state besides its component.
        return this.component.new FavoritesFragmentSubcomponentBuilder();
    }
}
