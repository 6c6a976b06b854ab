/*
 * Returns a new QuranScreenActivitySubcomponentBuilder on every get call. The stored
 * SalamComponentImpl is passed in through the builder's constructor.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class QuranScreenActivitySubcomponentBuilderProvider implements Provider<QuranScreenActivitySubcomponent.Builder> {
    final SalamComponentImpl component;

    QuranScreenActivitySubcomponentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public QuranScreenActivitySubcomponent.Builder get() {
        return new QuranScreenActivitySubcomponentBuilder(component);
    }
}
