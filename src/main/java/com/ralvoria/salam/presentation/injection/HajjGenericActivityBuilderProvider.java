/*
 * Supplies GenericActivity subcomponent builders bound to a HajjSubcomponent, a fresh one on each
 * request.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class HajjGenericActivityBuilderProvider
implements Provider<GenericActivitySubcomponent.Builder> {
    /**
     * Hajj subcomponent that serves as the outer instance of each builder.
     */
    final SalamComponentImpl.HajjSubcomponent component;

    HajjGenericActivityBuilderProvider(SalamComponentImpl.HajjSubcomponent hajjSubcomponent) {
        this.component = hajjSubcomponent;
    }

    @Override
    public GenericActivitySubcomponent.Builder get() {
        // Allocates a separate builder per call; none is reused.
        return this.component.new GenericActivitySubcomponentBuilder();
    }
}
