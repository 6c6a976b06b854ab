/*
 * Returns a new ManualLocationActivitySubcomponentBuilderImpl on every get call. Unlike the
 * inner-class builders, this one receives the stored SalamComponentImpl as a constructor argument.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class ManualLocationActivitySubcomponentBuilderProvider implements Provider<ManualLocationActivitySubcomponent.ManualLocationActivitySubcomponentBuilder> {
    final SalamComponentImpl component;

    ManualLocationActivitySubcomponentBuilderProvider(SalamComponentImpl component) {
        this.component = component;
    }

    @Override
    public ManualLocationActivitySubcomponent.ManualLocationActivitySubcomponentBuilder get() {
        return new ManualLocationActivitySubcomponentBuilderImpl(component);
    }
}
