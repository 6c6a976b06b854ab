/*
 * Provides FavoritesFragmentSubcomponent builders from a FeatureModule; each get() makes a new
 * FavoritesFragmentBuilder as an inner object of that module, so no two calls share one.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoritesFragmentBuilderProvider implements Provider<FavoritesFragmentSubcomponent.FavoritesFragmentSubcomponentBuilder> {
    final SalamComponentImpl.FeatureModule component;

    FavoritesFragmentBuilderProvider(SalamComponentImpl.FeatureModule component) {
        this.component = component;
    }

    @Override
    public FavoritesFragmentSubcomponent.FavoritesFragmentSubcomponentBuilder get() {
        return component.new FavoritesFragmentBuilder();
    }
}
