/*
 * Provides LatitudeAdjustmentFragmentSubcomponent builders from a HajjSubcomponent; every get()
 * makes a new LatitudeAdjustmentFragmentBuilder as an inner object of that subcomponent, so it can
 * reach its members and calls never share a builder.
 */
package com.ralvoria.salam.presentation.injection;

import javax.inject.Provider;

class LatitudeAdjustmentFragmentBuilderProvider implements Provider<LatitudeAdjustmentFragmentSubcomponent.LatitudeAdjustmentFragmentSubcomponentBuilder> {
    final SalamComponentImpl.HajjSubcomponent component;

    LatitudeAdjustmentFragmentBuilderProvider(SalamComponentImpl.HajjSubcomponent component) {
        this.component = component;
    }

    @Override
    public LatitudeAdjustmentFragmentSubcomponent.LatitudeAdjustmentFragmentSubcomponentBuilder get() {
        return component.new LatitudeAdjustmentFragmentBuilder();
    }
}
