/*
 * Provides NewsSubcomponent builders from a FeatureModule; every get() makes a new NewsBuilder
 * bound to that module.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class NewsBuilderProvider implements Provider<NewsSubcomponent.Builder> {
    final SalamComponentImpl.FeatureModule component;

    NewsBuilderProvider(SalamComponentImpl.FeatureModule component) {
        this.component = component;
    }

    @Override
    public NewsSubcomponent.Builder get() {
        return component.new NewsBuilder();
    }
}
