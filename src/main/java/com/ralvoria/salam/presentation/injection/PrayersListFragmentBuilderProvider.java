/*
 * Provides PrayersListFragmentSubcomponent builders from SalamComponentImpl; every get() makes a
 * new PrayersListFragmentBuilder bound to that component as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayersListFragmentBuilderProvider implements Provider<PrayersListFragmentSubcomponent.Builder> {
    final SalamComponentImpl component;

    PrayersListFragmentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public PrayersListFragmentSubcomponent.Builder get() {
        return component.new PrayersListFragmentBuilder();
    }
}
