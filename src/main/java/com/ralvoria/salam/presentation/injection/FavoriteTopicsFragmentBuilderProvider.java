/*
 * Provides FavoriteTopicsFragmentSubcomponent builders from a FeatureModule; each get() makes a
 * new FavoriteTopicsFragmentBuilder as an inner object of that module, so repeated calls never
 * share a builder.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FavoriteTopicsFragmentBuilderProvider implements Provider<FavoriteTopicsFragmentSubcomponent.FavoriteTopicsFragmentSubcomponentBuilder> {
    final SalamComponentImpl.FeatureModule component;

    FavoriteTopicsFragmentBuilderProvider(SalamComponentImpl.FeatureModule component) {
        this.component = component;
    }

    @Override
    public FavoriteTopicsFragmentSubcomponent.FavoriteTopicsFragmentSubcomponentBuilder get() {
        return component.new FavoriteTopicsFragmentBuilder();
    }
}
