/*
 * Provides TopicsFragmentSubcomponent builders from a DataModule; every get() makes a new
 * TopicsFragmentBuilder bound to that module as its enclosing instance.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class TopicsFragmentBuilderProvider implements Provider<TopicsFragmentSubcomponent.Builder> {
    final SalamComponentImpl.DataModule component;

    TopicsFragmentBuilderProvider(SalamComponentImpl.DataModule component) {
        this.component = component;
    }

    @Override
    public TopicsFragmentSubcomponent.Builder get() {
        return component.new TopicsFragmentBuilder();
    }
}
