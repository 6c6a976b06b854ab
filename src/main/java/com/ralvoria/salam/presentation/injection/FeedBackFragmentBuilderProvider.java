/*
 * Provides FeedBackFragmentSubcomponent builders from a PrayerSubcomponent; every get() makes a
 * new FeedBackFragmentBuilder as an inner object of that subcomponent, so repeated calls never
 * share a builder.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class FeedBackFragmentBuilderProvider implements Provider<FeedBackFragmentSubcomponent.FeedBackFragmentSubcomponentBuilder> {
    final SalamComponentImpl.PrayerSubcomponent component;

    FeedBackFragmentBuilderProvider(SalamComponentImpl.PrayerSubcomponent component) {
        this.component = component;
    }

    @Override
    public FeedBackFragmentSubcomponent.FeedBackFragmentSubcomponentBuilder get() {
        return component.new FeedBackFragmentBuilder();
    }
}
