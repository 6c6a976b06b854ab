/*
 * Hands out a fresh PrayersListFragmentSubcomponent.Builder on every get call. Each builder is
 * created as an inner instance of the held QuranScreenActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class PrayersListFragmentSubcomponentBuilderProvider implements Provider<PrayersListFragmentSubcomponent.Builder> {
    final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

    PrayersListFragmentSubcomponentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public PrayersListFragmentSubcomponent.Builder get() {
        return component.new PrayersListFragmentSubcomponentBuilderImpl();
    }
}
