/*
 * Hands out a fresh EventYearFragmentSubcomponent.Builder on every get call. Each builder is
 * created as an inner instance of the stored QuranScreenActivitySubcomponentImpl.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class EventYearFragmentSubcomponentBuilderProvider implements Provider<EventYearFragmentSubcomponent.Builder> {
    final SalamComponentImpl.QuranScreenActivitySubcomponentImpl component;

    EventYearFragmentSubcomponentBuilderProvider(SalamComponentImpl.QuranScreenActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public EventYearFragmentSubcomponent.Builder get() {
        return component.new EventYearFragmentSubcomponentBuilderImpl();
    }
}
