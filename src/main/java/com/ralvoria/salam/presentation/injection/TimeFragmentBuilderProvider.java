/*
 * Provides TimeFragmentSubcomponent builders from a DataModule; every get() makes a new
 * TimeFragmentBuilder bound to that module.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class TimeFragmentBuilderProvider implements Provider<TimeFragmentSubcomponent.Builder> {
    final SalamComponentImpl.DataModule component;

    TimeFragmentBuilderProvider(SalamComponentImpl.DataModule component) {
        this.component = component;
    }

    @Override
    public TimeFragmentSubcomponent.Builder get() {
        return component.new TimeFragmentBuilder();
    }
}
